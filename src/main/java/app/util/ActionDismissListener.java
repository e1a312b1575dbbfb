package app.util;

import android.app.Dialog;
import android.view.View;

import q.n.b.a;

/**
 * Runs the action first and then dismisses, so the action sees the dialog still open.
 */
public final class ActionDismissListener implements View.OnClickListener {

    public final a callback;
    public final Dialog dialog;

    public ActionDismissListener(a function0, Dialog dialog) {
        this.callback = function0;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke();
        this.dialog.dismiss();
    }
}
