/*
 * Runs the parent UnlikeCallback's onSuccess after an error-free save; a failed save calls
 * nothing, so the caller receives no signal.
 */
package app.parse.callback;

import com.parse.ParseException;
import com.parse.SaveCallback;

public final class UnlikeSaveCallback implements SaveCallback {
    public final UnlikeCallback parent;

    @Override
    public void done(ParseException e) {
        if (e == null) parent.onSuccess.invoke();
    }

    public UnlikeSaveCallback(UnlikeCallback parent) {
        this.parent = parent;
    }
}
