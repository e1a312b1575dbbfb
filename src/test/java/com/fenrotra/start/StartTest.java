package com.fenrotra.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.fenrotra.R;
import com.fenrotra.SplashActivity;
import com.fenrotra.login.LoginActivity;
import com.fenrotra.support.Servers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/** The start: the splash copies the config rows from Parse, then the login fetches a profile. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AppPref", Context.MODE_PRIVATE);

    private Activity startFromSplash() {
        return Servers.followActivities(new Intent(app, SplashActivity.class), 3000, 30000);
    }

    @Test
    public void splashStoresTheConfigRowsAndOpensLogin() {
        Map<String, String> rows = new HashMap<>();
        for (JsonElement e : Servers.parseFind("TTConfigDB", "{}")) {
            JsonObject row = e.getAsJsonObject();
            rows.put(row.get("key_db").getAsString(), row.get("key_value").getAsString());
        }
        Activity front = startFromSplash();

        assertTrue(front instanceof LoginActivity);
        for (String key : new String[]{"user_agent", "base_url", "video_base_url", "base_path"}) {
            assertEquals(key, rows.get(key), prefs.getString(key, null));
        }
        String type = rows.get("show_redirect_type");
        assertEquals(rows.get("show_redirect_alert"), prefs.getString("show_alert", null));
        assertEquals(type, prefs.getString("alert_type", null));
        assertEquals(rows.get(type + "_title"), prefs.getString("alert_title", null));
        assertEquals(rows.get(type + "_msg"), prefs.getString("alert_msg", null));
        assertEquals(rows.get(type + "_pstv"), prefs.getString("alert_pstv", null));
        assertEquals(rows.get(type + "_ngtv"), prefs.getString("alert_ngtv", null));
        assertEquals(rows.get(type + "_url"), prefs.getString("redirect_url", null));
    }

    @Test
    public void loginFetchesTheProfileFromTheStoredBaseUrl() {
        Servers.startVideoNetwork();
        LoginActivity login = (LoginActivity) startFromSplash();

        login.getBinding().userNameInput.setText("@sam.tester");
        login.getBinding().loginButton.performClick();
        Servers.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvUserName) != null, 20000);

        Dialog profile = ShadowDialog.getLatestDialog();
        assertTrue(profile.isShowing());
        assertEquals("@sam.tester", text(profile, R.id.tvUserName));
        assertEquals("12 Follower", text(profile, R.id.tvUserFollower));
        assertEquals("30 Following", text(profile, R.id.tvUserFollowing));
        assertEquals("95 Likes", text(profile, R.id.tvUserLikes));
        assertEquals("6801000000000000004", prefs.getString("user_id", null));
        assertEquals("sam.tester", prefs.getString("unique_id", null));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
