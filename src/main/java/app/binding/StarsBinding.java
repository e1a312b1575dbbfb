/*
 * Base binding for the buy-stars layout, holding its ad view, list, toolbar view and title text,
 * plus the BuyStarsViewModel variable. BuyStarsBindingImpl implements setViewModel() so that a new
 * view model marks the title dirty. getViewModel() returns the stored field, which is null until
 * that setter runs.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.buy.BuyStarsViewModel;

import com.google.android.gms.ads.AdView;

public abstract class StarsBinding extends ViewDataBinding {
    public BuyStarsViewModel mViewModel;

    public final AdView adContainer;

    public final RecyclerView starsList;

    public final View toolbarView;

    public final AppCompatTextView titleText;

    public StarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adContainer, RecyclerView starsList, View toolbarView,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.starsList = starsList;
        this.toolbarView = toolbarView;
        this.titleText = titleText;
    }

    public abstract void setViewModel(BuyStarsViewModel viewModel);

    public BuyStarsViewModel getViewModel() {
        return mViewModel;
    }
}
