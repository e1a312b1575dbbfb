/*
 * Click listener that runs a no-argument callback and then dismisses the dialog. The callback runs
 * while the dialog is still open.
 */
package app.util;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ActionDismissListener implements View.OnClickListener {

    public final Function0 callback;
    public final Dialog dialog;

    public ActionDismissListener(Function0 function0, Dialog dialog) {
        this.callback = function0;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
        this.dialog.dismiss();
    }
}
