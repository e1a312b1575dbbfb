/*
 * Each instance is built with a mode, and a click passes that number to a Function1 callback, so
 * one class can serve more than one view.
 */
package app.view.listener;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Reports the mode itself, 0 or 1, to the callback.
 */
public final class CallbackClickListener implements View.OnClickListener {
    /**
     * Must be a Function1 that accepts an Integer; it is cast only when clicked.
     */
    public final Object callback;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                ((Function1) callback).invoke(0);
                return;
            case 1:
                ((Function1) callback).invoke(1);
                return;
            default:
                // Other modes throw NullPointerException when clicked.
                throw null;
        }
    }

    public CallbackClickListener(int mode, Object callback) {
        this.mode = mode;
        this.callback = callback;
    }
}
