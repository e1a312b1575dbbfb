/*
 * Base binding for a confirm dialog layout, holding its continue button and three text views as
 * final fields. ConfirmDialogBindingImpl passes them in after mapping the views, so the argument
 * order here must match its casts.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final MaterialButton continueButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView messageText;

    public final AppCompatTextView cancelText;

    public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton continueButton, AppCompatTextView titleText, AppCompatTextView messageText,
        AppCompatTextView cancelText) {
        // The local field count goes straight to ViewDataBinding, which sizes its observed-field
        // slots by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelText = cancelText;
    }
}
