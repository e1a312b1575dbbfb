/*
 * Click handler for a dialog's two buttons: it passes an integer choice to a one-argument callback
 * and then closes the dialog.
 */
package app.view.listener;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

// Mode 0 reports 1 to the callback, mode 1 reports 0; both close the dialog.
public final class DialogButtonListener implements View.OnClickListener {
    public final Object callback;
    public final int mode;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((Function1) callback).invoke(1);
                ((Dialog)dialog).dismiss();
                return;
            case 1:
                ((Function1) callback).invoke(0);
                ((Dialog)dialog).dismiss();
                return;
            default:
                // An unknown mode throws a NullPointerException and leaves the dialog open.
                throw null;
        }
    }

    public DialogButtonListener(int mode, Object callback, Object dialog) {
        this.mode =mode;
        this.callback = callback;
        this.dialog = dialog;
    }
}
