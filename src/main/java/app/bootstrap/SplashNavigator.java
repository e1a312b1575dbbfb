/*
 * Runnable that starts HomeActivity when the activity's "is_login" preference is true and
 * LoginActivity otherwise, then closes the splash screen.
 */
package app.bootstrap;

import android.content.Intent;
import android.content.SharedPreferences;

import com.fenrotra.SplashActivity;
import com.fenrotra.home.HomeActivity;
import com.fenrotra.login.LoginActivity;

public final class SplashNavigator implements Runnable {
  public final SplashActivity activity;

  @Override
  public final void run() {
    SharedPreferences prefs = this.activity.getPrefs();
    // A missing flag counts as logged out.
    boolean isLogin = prefs.getBoolean("is_login", false);

    Intent intent;
    if (isLogin) {
      intent = new Intent(this.activity, HomeActivity.class);
    } else {
      intent = new Intent(this.activity, LoginActivity.class);
    }

    this.activity.startActivity(intent);
    // finishAffinity also finishes the activities below this one in its task that share its
    // affinity, so Back cannot return to the splash screen.
    this.activity.finishAffinity();
  }

  public SplashNavigator(SplashActivity activity) {
    this.activity = activity;
  }
}
