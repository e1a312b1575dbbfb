/*
 * Base binding for the login layout: six views fixed at construction, plus two mutable variables,
 * the view model and the activity, which subclasses set through setActivity() and setViewModel().
 * LoginActivityBinding reads mViewModel when binding text and mActivity when handling clicks.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.fenrotra.login.LoginActivity;

public abstract class LoginBinding extends ViewDataBinding {
    /**
     * Null until setViewModel() runs; while it is null, the bound input text is set to null.
     */
    public LoginViewModel mViewModel;

    /**
     * Null until setActivity() runs, and clicks before that do nothing.
     */
    public LoginActivity mActivity;

    public final MaterialButton loginButton;

    public final AppCompatEditText userNameInput;

    public final AppCompatTextView titleText;

    public final AppCompatTextView hintText;

    public final AppCompatTextView messageText;

    public final View divider;

    public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton loginButton, AppCompatEditText userNameInput, AppCompatTextView titleText,
        AppCompatTextView hintText, AppCompatTextView messageText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.userNameInput = userNameInput;
        this.titleText = titleText;
        this.hintText = hintText;
        this.messageText = messageText;
        this.divider = divider;
    }

    public abstract void setActivity(LoginActivity activity);

    public abstract void setViewModel(LoginViewModel viewModel);
}
