package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the user profile dialog: the avatar, the name and count texts, the continue
 * button and the cancel text. The fields are assigned once and are not bound to data.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    public final MaterialButton continueButton;

    public final AppCompatImageView userImage;

    public final AppCompatTextView cancelText;

    public final AppCompatTextView followerText;

    public final AppCompatTextView followingText;

    public final AppCompatTextView likesText;

    public final AppCompatTextView userNameText;

    public UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton continueButton, AppCompatImageView userImage, AppCompatTextView cancelText,
        AppCompatTextView followerText, AppCompatTextView followingText, AppCompatTextView likesText,
        AppCompatTextView userNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.userImage = userImage;
        this.cancelText = cancelText;
        this.followerText = followerText;
        this.followingText = followingText;
        this.likesText = likesText;
        this.userNameText = userNameText;
    }
}
