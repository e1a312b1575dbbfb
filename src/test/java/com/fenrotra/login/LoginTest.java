/*
 * Checks the login screen's username lookup against the local video-network server. Before each
 * test, every TTConfigDB row is copied from Parse into the preferences, as the splash would do,
 * and LoginActivity is built. submit types a name, taps Login and waits for a new dialog
 * containing a given view. The tests cover a public profile that leads to Home with its ids
 * stored, and empty, unknown, private and failed lookups that leave the user on the login screen
 * with nothing stored.
 */
package com.fenrotra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.fenrotra.R;
import com.fenrotra.home.HomeActivity;
import com.fenrotra.support.Servers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import app.binding.LoginBinding;
import app.login.ProfileErrorCallback;
import app.login.ProfileResponseHandler;
import app.util.DialogHelper;

/** A username typed on the login screen is looked up on the video network. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
    private LoginActivity login;
    private LoginBinding binding;

    @Before
    public void openLogin() {
        Servers.startVideoNetwork();
        // the rows the splash stores
        SharedPreferences.Editor editor = prefs.edit();
        // Each row stores its key_value under the preference key named by key_db.
        for (JsonElement e : Servers.parseFind("TTConfigDB", "{}")) {
            JsonObject row = e.getAsJsonObject();
            editor.putString(row.get("key_db").getAsString(), row.get("key_value").getAsString());
        }
        editor.commit();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        binding = login.getBinding();
    }

    /** Types the name, taps Login and waits for the next dialog holding the view. */
    private Dialog submit(String name, int viewId) {
        // The dialog present before the click is remembered, so a dialog still shown from an
        // earlier step is never taken for the answer; the view id separates the profile dialog
        // from message dialogs.
        Dialog before = ShadowDialog.getLatestDialog();
        binding.userNameInput.setText(name);
        binding.loginButton.performClick();
        Servers.idleUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != before && latest.isShowing() && latest.findViewById(viewId) != null;
        }, 20000);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void publicUserContinuesToHomeWithTheIdsStored() {
        List<String> httpLog = new ArrayList<>();
        Logger okhttp = Logger.getLogger("okhttp3.OkHttpClient");
        // Collects the records OkHttp writes to java.util.logging during the lookup; the handler
        // is removed straight after, so later requests do not add to this list.
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { httpLog.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        okhttp.addHandler(handler);
        Dialog profile = submit("lena.moves", R.id.tvUserFollower);
        okhttp.removeHandler(handler);
        // At least one response came back with status 200, and no logged line mentions userInfo.
        assertTrue(httpLog.stream().anyMatch(line -> line.startsWith("<-- 200")));
        assertTrue(httpLog.stream().noneMatch(line -> line.contains("userInfo")));
        assertEquals("@lena.moves", text(profile, R.id.tvUserName));
        assertEquals("5400 Follower", text(profile, R.id.tvUserFollower));
        profile.findViewById(R.id.btnContinue).performClick();

        // The start is recorded on the application, and is only recorded once Continue is tapped
        // in the profile dialog.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(prefs.getBoolean("is_login", false));
        assertEquals("6801000000000000001", prefs.getString("user_id", null));
        assertEquals("lena.moves", prefs.getString("unique_id", null));
        assertEquals(120, prefs.getInt("user_digg_count", -1));
    }

    @Test
    public void aNameIsCutToThePartAfterTheAt() {
        // All three inputs reduce to the part after the @. The value is read right after the
        // click, before any network answer.
        for (String typed : new String[]{"@tom.cooks", "me@tom.cooks", "tom.cooks"}) {
            binding.userNameInput.setText(typed);
            binding.loginButton.performClick();
            assertEquals(typed, "tom.cooks", login.getViewModel().getUserName().getValue());
        }
        // Waits for the lookups started in the loop to close their progress dialog before the test
        // ends.
        Servers.idleUntil(() -> !DialogHelper.progressDialog.isShowing(), 20000);
    }

    @Test
    public void emptyUnknownPrivateAndFailedLookupsStayOnLogin() {
        // An empty name only toasts and opens no dialog.
        binding.loginButton.performClick();
        assertEquals("Please enter your username.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        // Tapping the title opens the help message explaining how to find a username.
        binding.titleText.performClick();
        assertEquals(login.getString(R.string.findusername), text(ShadowDialog.getLatestDialog(), R.id.tvMessage));

        Dialog notFound = submit("nobody.here", R.id.tvMessage);
        assertEquals(login.getString(R.string.tilte_usernotfound), text(notFound, R.id.tvTitle));
        // Cancelling the user-not-found dialog leads to that same help message.
        notFound.findViewById(R.id.tvCancel).performClick();
        assertEquals(login.getString(R.string.findusername), text(ShadowDialog.getLatestDialog(), R.id.tvMessage));

        Dialog secret = submit("quiet.fox", R.id.tvMessage);
        assertEquals(login.getString(R.string.msg_private_account), text(secret, R.id.tvMessage));

        // A base URL with a missing path makes the lookup fail, which is reported by the
        // "Something went wrong" toast.
        prefs.edit().putString("base_url", "http://localhost:8088/missing/").commit();
        binding.userNameInput.setText("lena.moves");
        binding.loginButton.performClick();
        Servers.idleUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()), 20000);

        // a failure that carries no message is reported the same way
        int toasts = ShadowToast.shownToastCount();
        // The progress dialog is shown first so the check below can see that the callback
        // dismisses it. The exception carries a null message and still produces exactly one new
        // toast.
        DialogHelper.showProgressDialog(login);
        new ProfileErrorCallback(new ProfileResponseHandler(login)).invoke(new SocketTimeoutException());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(DialogHelper.progressDialog.isShowing());

        // None of the failed paths stores a login, starts an activity or finishes the login
        // screen.
        assertFalse(prefs.getBoolean("is_login", false));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
