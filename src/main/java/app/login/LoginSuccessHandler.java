/*
 * Finishes a login. It logs a "login" analytics event carrying the username from the view model,
 * stores the is_login flag and the like count in preferences, then starts HomeActivity and
 * finishes every activity in the task. It reaches the LoginActivity through the
 * ProfileResponseHandler it was built from, which attaches it to the continue button of the
 * profile dialog.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrotra.home.HomeActivity;
import com.fenrotra.login.LoginActivity;
import com.fenrotra.model.UserStatModel;

import app.util.PrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginSuccessHandler extends Lambda<Unit> implements Function0<Unit> {
    public final ProfileResponseHandler host;
    public final UserStatModel userStat;

    public LoginSuccessHandler(ProfileResponseHandler profileResponseHandler, UserStatModel userStatModel) {
        super(0);
        this.host = profileResponseHandler;
        this.userStat = userStatModel;
    }

    @Override
    public Unit invoke() {
        Bundle bundle = new Bundle();
        // Reads the username as currently held in the view model, so it is the value the user
        // typed for the lookup.
        bundle.putString("username", (String) LoginActivity.access$getViewModel$p(this.host.activity).getUserName().getValue());
        FirebaseAnalytics.getInstance(this.host.activity).logEvent("login", bundle);
        PrefsHelper.putValue(PrefsHelper.getPrefs(this.host.activity.getContext()), "is_login", true);
        // The digg count comes from the stats object handed over when the profile dialog was
        // built, not from a new request.
        PrefsHelper.putValue(PrefsHelper.getPrefs(this.host.activity.getContext()), "user_digg_count", this.userStat.getDiggCount());
        this.host.activity.startActivity(new Intent(this.host.activity, HomeActivity.class));
        // finishAffinity runs after startActivity, so the login screen and any earlier activities
        // in the task are closed and Back from the home screen does not return to login.
        this.host.activity.finishAffinity();
        return Unit.INSTANCE;
    }
}
