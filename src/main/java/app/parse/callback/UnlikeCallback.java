/*
 * Lowers a fetched Parse object's like_target by one and saves it in the background;
 * UnlikeSaveCallback then runs onSuccess only after a successful save.
 */
package app.parse.callback;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UnlikeCallback<T extends ParseObject> implements GetCallback<T> {
    public final Function0 onSuccess;

    @Override
    public void done(T obj, ParseException e) {
            // A failed lookup, such as one that found no promotion, changes nothing.
            if (e != null) return;
            Intrinsics.checkExpressionValueIsNotNull(obj, "objects");
            // Example: a like_target of 10 is saved as 9; a missing field reads as 0 and becomes
            // -1.
            obj.put("like_target", obj.getInt("like_target") - 1);
            UnlikeSaveCallback callback = new UnlikeSaveCallback(this);
            obj.saveInBackground(callback);
     }

    public UnlikeCallback(Function0 onSuccess) {
        this.onSuccess = onSuccess;
    }
}
