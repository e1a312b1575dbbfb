/*
 * An integer callback tied to one LoginActivity. When the value is 0 it shows the find-username
 * string resource as a message on that activity, any other value does nothing, and it always
 * returns Unit.
 */
package app.login;

import com.fenrotra.R;
import com.fenrotra.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FindUsernameHintHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LoginActivity activity;

    public FindUsernameHintHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(Integer obj) {
        // Only exactly 0 shows the message. A null argument fails with a NullPointerException at
        // the unboxing cast before any comparison.
        if (((Number) obj).intValue() == 0) {
            this.activity.showMessage(this.activity.getString(R.string.findusername));
        }
        return Unit.INSTANCE;
    }
}
