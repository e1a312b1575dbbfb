/*
 * An observer that shows each non-empty string it receives as a Toast on the held LoginActivity.
 */
package app.login;

import android.widget.Toast;

import com.fenrotra.login.LoginActivity;

import androidx.lifecycle.Observer;

public final class LoginErrorObserver<T> implements Observer {
    public final LoginActivity activity;

    public LoginErrorObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(Object obj) {
        String str = (String) obj;
        // Null and "" are skipped, so resetting the value shows nothing. The duration 0 is
        // Toast.LENGTH_SHORT.
        if (!(str == null || str.length() == 0)) {
            Toast.makeText(this.activity, str, 0).show();
        }
    }
}
