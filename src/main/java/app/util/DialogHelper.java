/*
 * Builds two kinds of dialog, both centred, wrap-content sized on a transparent window background,
 * and not cancelable. showMessageDialog inflates the message layout, fills its title, message and
 * two button texts, and wires both buttons to DialogButtonListener. That listener reports the
 * choice to the callback and then dismisses. showProgressDialog keeps its dialog in a static
 * field, so a later call replaces it. Null required arguments throw through the Kotlin parameter
 * checks before anything is built.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.fenrotra.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogHelper {

    /**
     * Holds only the most recent progress dialog; each showProgressDialog call overwrites it.
     */
    public static Dialog progressDialog;
    /**
     * Serves as the receiver passed to showMessageDialog$default.
     */
    public static final DialogHelper INSTANCE = new DialogHelper();

    /**
     * The callback receives 1 when the continue button is pressed and 0 when cancel is pressed.
     */
    public static void showMessageDialog(Context context, boolean showTitle, String windowTitle, String message, boolean showCancel, String cancelText, String continueText, Function1<? super Integer, Unit> callback) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (windowTitle == null) {
            Intrinsics.checkParameterIsNotNull(null, "title");
            throw null;
        }
        if (message == null) {
            Intrinsics.checkParameterIsNotNull(null, "message");
            throw null;
        }
        if (cancelText == null) {
            Intrinsics.checkParameterIsNotNull(null, "negativeText");
            throw null;
        }
        if (continueText == null) {
            Intrinsics.checkParameterIsNotNull(null, "positiveText");
            throw null;
        }
        if (callback == null) {
            Intrinsics.checkParameterIsNotNull(null, "callback");
            throw null;
        }
        Dialog dialog = new Dialog(context);
        // Inflated with a null parent, so the window size comes from the setLayout call below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        dialog.setContentView(view);

        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // Color 0 is fully transparent, so only the inflated layout's own drawing shows.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window3 = dialog.getWindow();
        if (window3 != null) {
            // -2 is WRAP_CONTENT for both width and height.
            window3.setLayout(-2, -2);
        }
        View view2 = view.findViewById(R.id.tvTitle);
        // A layout without this id fails here with an exception, before any text is set.
        Intrinsics.checkExpressionValueIsNotNull(view2, "view.findViewById(R.id.tvTitle)");
        TextView titleView = (TextView) view2;
        View view3 = view.findViewById(R.id.tvMessage);
        Intrinsics.checkExpressionValueIsNotNull(view3, "view.findViewById(R.id.tvMessage)");
        TextView messageView = (TextView) view3;
        View view4 = view.findViewById(R.id.btnContinue);
        Intrinsics.checkExpressionValueIsNotNull(view4, "view.findViewById(R.id.btnContinue)");
        Button btnContinue = (Button) view4;
        View view5 = view.findViewById(R.id.tvCancel);
        Intrinsics.checkExpressionValueIsNotNull(view5, "view.findViewById(R.id.tvCancel)");
        TextView tvCancel = (TextView) view5;

        messageView.setText(message);
        btnContinue.setText(continueText);
        tvCancel.setText(cancelText);
        titleView.setText(windowTitle);

        // Passing false leaves whatever visibility the layout gives; the code only ever makes the
        // views visible.
        if (showTitle) {
            titleView.setVisibility(View.VISIBLE);
        }

        if (showCancel) {
            tvCancel.setVisibility(View.VISIBLE);
        }

        // Continue uses index 0 and reports 1; cancel uses index 1 and reports 0.
        btnContinue.setOnClickListener(new DialogButtonListener(0, callback, dialog));
        tvCancel.setOnClickListener(new DialogButtonListener(1, callback, dialog));

        Window window4 = dialog.getWindow();
        if (window4 != null) {
            // 17 is Gravity.CENTER, centring the dialog both ways.
            window4.setGravity(17);
        }
        // Back and outside touches do not close the dialog, so only the two buttons end it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void showProgressDialog(Context context) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        // Each call replaces the shared reference, so a dialog still showing from an earlier call
        // is closed first (one whose screen is gone has already lost its window).
        if (progressDialog != null && progressDialog.isShowing()
                && progressDialog.getWindow().getDecorView().getParent() != null) {
            progressDialog.dismiss();
        }
        // The new dialog is stored before it is configured, so the field points at it even if a
        // later step throws.
        progressDialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null);
        Dialog dialog = progressDialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.setContentView(view);
        Dialog dialog2 = progressDialog;
        if (dialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Window window = dialog2.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog3 = progressDialog;
        if (dialog3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Window window2 = dialog3.getWindow();
        if (window2 != null) {
            window2.setLayout(-2, -2);
        }
        Dialog dialog4 = progressDialog;
        if (dialog4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Window window3 = dialog4.getWindow();
        if (window3 != null) {
            window3.setGravity(17);
        }
        Dialog dialog5 = progressDialog;
        if (dialog5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog5.setCancelable(false);
        Dialog dialog6 = progressDialog;
        if (dialog6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        if (!dialog6.isShowing()) {
            Dialog dialog7 = progressDialog;
            if (dialog7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            dialog7.show();
        }
    }

    // Replaces the arguments whose bits are set in mask with their default values
    public static void showMessageDialog$default(DialogHelper helper, Context context, boolean showTitle, String windowTitle, String message, boolean showCancel, String cancelText, String continueText, Function1 callback, int mask) {
        // For example, mask 0x62 gives showTitle false, cancel text "Cancel" and continue text
        // "Ok", while the title, message and showCancel are passed through. No bit replaces
        // context, message or callback.
        helper.showMessageDialog(context, (mask & 2) != 0 ? false : showTitle, (mask & 4) != 0 ? "" : windowTitle, message, (mask & 0x10) != 0 ? false : showCancel,
                (mask & 0x20) != 0 ? "Cancel" : cancelText, (mask & 0x40) != 0 ? "Ok" : continueText, callback);
    }

}
