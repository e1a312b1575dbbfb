/*
 * Base binding for the home screen layout. It holds an ad view, three buttons, a stats card, two
 * icons, a divider and a footer text as final fields, set once by the subclass constructor. The
 * fragment variable is the only mutable field, and setFragment() is left to the subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fenrotra.home.ui.home.HomeFragment;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    /**
     * Not final, and null until setFragment() is called, so any code reading it needs to handle
     * null.
     */
    public HomeFragment fragment;

    public final AdView adContainer;

    public final MaterialButton shareButton;

    public final MaterialButton rateButton;

    public final MaterialButton inviteButton;

    public final MaterialCardView statsCard;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final View divider;

    public final AppCompatTextView footerText;

    public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdView adContainer, MaterialButton shareButton, MaterialButton rateButton,
        MaterialButton inviteButton, MaterialCardView statsCard, AppCompatImageView leftIcon,
        AppCompatImageView rightIcon, View divider, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.shareButton = shareButton;
        this.rateButton = rateButton;
        this.inviteButton = inviteButton;
        this.statsCard = statsCard;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.footerText = footerText;
    }

    public abstract void setFragment(HomeFragment fragment);
}
