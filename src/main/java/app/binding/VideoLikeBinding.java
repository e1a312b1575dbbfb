/*
 * Loads an image URL from the current VideoModel into the avatar view and writes a like-count
 * sentence into the title text. The view model's video LiveData is observed at local id 0.
 * setViewModel(), a change to that LiveData and invalidateAll() each set a dirty bit and request a
 * rebind, and executeBindings() then rebuilds both views from one read of the model. The ad view,
 * list, card and divider are only exposed to callers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.tortarix.promotion.VideoListViewModel;
import app.util.ImageBinder;

import com.google.android.gms.ads.AdView;
import com.google.android.material.card.MaterialCardView;
import com.fenrotra.R;
import com.fenrotra.model.VideoModel;

import shared.text.StringFormatter;

public class VideoLikeBinding extends RecyclerAdBinding {

    /**
     * Slots 3 to 6 have no binding tags. The avatar at slot 1 and the title at slot 2 are found by
     * their tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // State to implement data binding of variables
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.clUserVideo, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.rvGetLikePromotion, 5);
        sViewsWithIds.put(R.id.adView_container, 6);
    }

    public VideoLikeBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views by binding index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private VideoLikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the video LiveData that
        // executeBindings() registers.
        super(bindingComponent, root, 1
            , (AdView) bindings[6]
            , (MaterialCardView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[4]
        );
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoListViewModel viewModel = mViewModel;
        String videoModelProfilUrl = null;
        // 0xb is 0x1 | 0x2 | 0x8: a LiveData change, setViewModel() or invalidateAll(). With none
        // of them set, both views are left alone.
        long videoModelDirty = dirtyFlags & 0xbL;
        String likeText;
        if (videoModelDirty != 0L) {
            LiveData viewModelVideoModel;
            if (viewModel != null) {
                viewModelVideoModel = viewModel.getVideoModel();
            } else {
                viewModelVideoModel = null;
            }
            int videoModelCurrentLike = 0;
            // Re-registering on each pass moves the observation to the current view model's
            // LiveData, or removes it when the view model is null.
            updateLiveDataRegistration(0, viewModelVideoModel);
            VideoModel videoModel;
            if (viewModelVideoModel != null) {
                videoModel = (VideoModel) viewModelVideoModel.getValue();
            } else {
                videoModel = null;
            }
            // With no view model, no LiveData value or a null model, the URL stays null and the
            // count stays 0. The text is then still built with 0, and a null URL is passed to the
            // image loader.
            if (videoModel != null) {
                videoModelProfilUrl = videoModel.getCoversDynamic();
                videoModelCurrentLike = videoModel.getDiggCount();
            }
            likeText = StringFormatter.finish(StringFormatter.builder("You have current ", videoModelCurrentLike),
                    " like on this video.How many more would you like to get?");
        } else {
            likeText = null;
        }
        if (videoModelDirty != 0L) {
            // Image and text are written in the same pass, so both come from the same VideoModel
            // read above.
            ImageBinder.loadImage(this.avatarImage, videoModelProfilUrl);
            TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) likeText);
        }
    }

    @Override
    public void setViewModel(VideoListViewModel viewModel) {
        // Sets bit 0x2, which is inside the 0xb mask, so the next pass re-reads the new view
        // model's LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelVideoModel(fieldId);
    }

    public final boolean onChangeViewModelVideoModel(int fieldId) {
        // A fieldId of 0 sets bit 0x1 and returns true to request a rebind; other ids change
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit alone passes the 0xb mask, so a full invalidate rebuilds both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
