/*
 * Base binding for the more screen. It keeps the ad view, five buttons and a content view found by
 * the binding runtime, plus the MoreFragment variable. A subclass sets that variable through
 * setMoreFragment, and getMoreFragment hands it back.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotra.home.ui.more.MoreFragment;

public abstract class MoreFragmentBinding extends ViewDataBinding {

    public final View contentView;
    public final com.google.android.gms.ads.AdView adView;
    public final com.google.android.material.button.MaterialButton button1;
    public final com.google.android.material.button.MaterialButton button2;
    public final com.google.android.material.button.MaterialButton button3;
    public final com.google.android.material.button.MaterialButton button4;
    public final com.google.android.material.button.MaterialButton button5;

    public MoreFragment mMoreFragment;

    /**
     * The last parameter, view2, is stored as contentView, while the ad view and buttons keep
     * their own names. Callers must pass the views in this order: ad view, buttons 1 to 5, then
     * the content view.
     */
    public MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.gms.ads.AdView adView, com.google.android.material.button.MaterialButton button1, com.google.android.material.button.MaterialButton button2, com.google.android.material.button.MaterialButton button3, com.google.android.material.button.MaterialButton button4, com.google.android.material.button.MaterialButton button5, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = view2;
        this.adView = adView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
    }

    public MoreFragment getMoreFragment() {
        return mMoreFragment;
    }

    public abstract void setMoreFragment(MoreFragment moreFragment);
}
