package app.login;

import com.fenrotra.R;
import com.fenrotra.login.LoginActivity;

import q.Unit;
import q.n.b.Function1;
import q.n.c.Lambda;

public final class FindUsernameHintHandler extends Lambda implements Function1<Integer, Unit> {
    public final LoginActivity activity;

    public FindUsernameHintHandler(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }

    @Override
    public Unit invoke(Integer obj) {
        // Only the value 0 shows the find-username hint. Other values are ignored, and null
        // throws.
        if (((Number) obj).intValue() == 0) {
            this.activity.showMessage(this.activity.getString(R.string.findusername));
        }
        return Unit.INSTANCE;
    }
}
