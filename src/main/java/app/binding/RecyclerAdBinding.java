/*
 * Base binding for a layout with an ad view, a card, an image, a list, a title text and a divider,
 * plus a mutable VideoListViewModel. VideoLikeBinding sets the view model through setViewModel()
 * and reads its video LiveData to fill the image and the title text.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.tortarix.promotion.VideoListViewModel;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;

public abstract class RecyclerAdBinding extends ViewDataBinding {
    /**
     * Null until setViewModel() runs. Until then the subclass loads a null image URL and builds
     * the text with a like count of 0.
     */
    public VideoListViewModel mViewModel;

    public final AdView adContainer;

    public final MaterialCardView cardView;

    public final AppCompatImageView avatarImage;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final View divider;

    public RecyclerAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adContainer, MaterialCardView cardView, AppCompatImageView avatarImage,
        RecyclerView recyclerView, AppCompatTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.divider = divider;
    }

    public abstract void setViewModel(VideoListViewModel viewModel);
}
