/*
 * Click listener shared by the two buttons of the message dialog. Index 0 passes 1 to the callback
 * and index 1 passes 0, and both then dismiss the dialog.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DialogButtonListener implements View.OnClickListener {

    public final int buttonIndex;
    public final Object callback;
    public final Object dialog;

    public DialogButtonListener(int buttonIndex, Object callback, Object dialog) {
        this.buttonIndex = buttonIndex;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (buttonIndex) {
            case 0:
                ((Function1) callback).invoke(1);
                ((Dialog) dialog).dismiss();
                return;
            case 1:
                ((Function1) callback).invoke(0);
                ((Dialog) dialog).dismiss();
                return;
            default:
                // Any index other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }
}
