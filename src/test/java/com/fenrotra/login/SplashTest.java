/*
 * Tests SplashActivity, which copies the TTConfigDB config rows into the preferences and then
 * starts Login or Home depending on is_login. routeOf waits until a start has been recorded, pops
 * it and turns its component name into a class. The failure tests drop the active network or call
 * SplashConfigCallback directly with a Parse error. The last test passes hand-built rows to check
 * how the alert keys are chosen by the redirect type.
 */
package com.fenrotra.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.fenrotra.R;
import com.fenrotra.SplashActivity;
import com.fenrotra.home.HomeActivity;
import com.fenrotra.support.Servers;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.parse.ParseException;
import com.parse.ParseObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.bootstrap.SplashConfigCallback;

/** The splash copies the TTConfigDB rows into the preferences and routes on is_login. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AppPref", Context.MODE_PRIVATE);

    /** Idles until the splash opens a screen; returns that screen (which is not started). */
    private Class<?> routeOf(SplashActivity splash) {
        // peekNextStartedActivity leaves the intent queued, so the next line pops the same one.
        Servers.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 30000);
        Intent next = shadowOf(app).getNextStartedActivity();
        // An intent without a component gives null, so an implicit intent fails the class
        // comparison instead of throwing.
        return next.getComponent() == null ? null : classOf(next.getComponent().getClassName());
    }

    private static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // An unknown class name fails the test rather than forcing every caller to declare the
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void freshStartStoresTheConfigAndOpensLogin() {
        // The server's rows are read before the splash runs and keyed by key_db, so the stored
        // preferences can be compared against them.
        JsonObject rows = new JsonObject();
        for (JsonElement e : Servers.parseFind("TTConfigDB", "{}")) {
            rows.add(e.getAsJsonObject().get("key_db").getAsString(), e.getAsJsonObject().get("key_value"));
        }
        assertEquals(LoginActivity.class, routeOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        // These four keys are copied verbatim under their own names.
        for (String key : new String[]{"user_agent", "base_url", "video_base_url", "base_path"}) {
            assertEquals(key, rows.get(key).getAsString(), prefs.getString(key, null));
        }
        // show_redirect_type picks which prefixed rows fill the alert: with type "sale",
        // sale_title becomes alert_title and sale_url becomes redirect_url.
        String type = rows.get("show_redirect_type").getAsString();
        assertEquals(rows.get("show_redirect_alert").getAsString(), prefs.getString("show_alert", null));
        assertEquals(rows.get(type + "_title").getAsString(), prefs.getString("alert_title", null));
        assertEquals(rows.get(type + "_url").getAsString(), prefs.getString("redirect_url", null));
    }

    @Test
    public void storedLoginOpensHome() {
        prefs.edit().putBoolean("is_login", true).commit();
        assertEquals(HomeActivity.class, routeOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    @Test
    public void withoutNetworkOrConfigItToastsAndStillRoutes() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash report no internet and still route to Login.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(LoginActivity.class, routeOf(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        assertEquals(app.getString(R.string.msg_no_internet), ShadowToast.getTextOfLatestToast());

        // The activity is built without running its lifecycle, and the callback receives null rows
        // together with a Parse error. It toasts the error's message and stores no config.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        new SplashConfigCallback(splash).invoke(null, new ParseException(ParseException.CONNECTION_FAILED, "offline"));
        assertEquals(LoginActivity.class, routeOf(splash));
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("base_url", null));
    }

    @Test
    public void alertRowsAreMatchedByTheTypeAndSuffixInAnyOrder() {
        List<ParseObject> rows = new ArrayList<>();
        // The rows are out of order and include another type's title and xsale_msg. If xsale_msg
        // matched, it would overwrite sale_msg, since it comes later, so alert_msg staying "Half
        // price" shows the key must match exactly.
        String[][] config = {{"sale_title", "Sale"}, {"news_title", "News"}, {"show_redirect_type", "sale"},
                {"sale_msg", "Half price"}, {"xsale_msg", "wrong"}, {"sale_url", "http://localhost/sale"},
                {"user_agent", "agent"}};
        for (String[] kv : config) {
            ParseObject row = new ParseObject("TTConfigDB");
            row.put("key_db", kv[0]);
            row.put("key_value", kv[1]);
            rows.add(row);
        }
        new SplashConfigCallback(Robolectric.buildActivity(SplashActivity.class).get()).invoke(rows, null);

        assertEquals("sale", prefs.getString("alert_type", null));
        assertEquals("Sale", prefs.getString("alert_title", null));
        assertEquals("Half price", prefs.getString("alert_msg", null));
        assertEquals("http://localhost/sale", prefs.getString("redirect_url", null));
        // There is no sale_pstv row, so alert_pstv is never written.
        assertNull(prefs.getString("alert_pstv", null));
        assertEquals("agent", prefs.getString("user_agent", null));
    }
}
