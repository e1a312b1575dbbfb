/*
 * Gives each screen shared helpers: preferences come from PrefsHelper, view lookups go straight to
 * findViewById, and setupToolbar only refreshes the star count from the user_stars preference.
 */
package app.toolbar;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.bootstrap.ViewIds;
import app.util.DialogHelper;
import app.login.IgnoredIntLambda;
import app.util.PrefsHelper;

/**
 * Base of every screen: the app preferences, cached view lookups and the custom toolbar's star text.
 */
public class AppActivity extends AppCompatActivity {

    public SharedPreferences getPrefs() {
        return PrefsHelper.getPrefs(this);
    }

    public View findCachedView(int id) {
        return findViewById(id);
    }

    public Context getContext() {
        return this;
    }

    public void showMessage(String message) {
        DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, this, false, "", message, false, null, null, IgnoredIntLambda.INSTANCE, 0x60);
    }

    public void setupToolbar() {
        updateUserStars();
    }

    public void updateUserStars() {
        View stars = findCachedView(ViewIds.tvStars);
        // A screen whose layout has no tvStars view skips the update, and a missing user_stars
        // value shows as "0 stars".
        if (stars != null) {
            ((TextView) stars).setText(getPrefs().getInt("user_stars", 0) + " stars");
        }
    }
}
