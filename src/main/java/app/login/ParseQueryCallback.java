/*
 * Adapts a Parse FindCallback to a two-argument function. When a query completes it dismisses the
 * shared progress dialog if it is showing, then passes the result list and any ParseException to
 * the wrapped callback unchanged.
 */
package app.login;

import android.app.Dialog;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

import app.util.DialogHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ParseQueryCallback<T extends ParseObject> implements FindCallback<T> {
    public final Function2 callback;

    public ParseQueryCallback(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public void done(List<T> list, ParseException parseException) {
        Dialog dialog = DialogHelper.progressDialog;
        // DialogHelper.progressDialog must be set before the query returns. If it is null, the
        // wrapped callback is never run and an UninitializedPropertyAccessException is thrown
        // instead.
        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog2 = DialogHelper.progressDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog2.dismiss();
            }
            // Runs whether or not the dialog was showing, so a query that finishes after the
            // dialog closed still delivers its result.
            this.callback.invoke(list, parseException);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
