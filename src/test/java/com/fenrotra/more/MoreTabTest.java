/*
 * Tests the More tab of HomeActivity. Before each test, the preferences hold a logged-in user with
 * skip and follow id lists, one cached promotion and 3 stars; Home is built, switched to More, and
 * the main looper is idled so the tab's binding can be taken. Each test taps one button and checks
 * the activity it starts, the dialog it opens or the preferences it changes. press taps a button
 * in the latest dialog and idles again, so work posted by the click runs before the assertions.
 */
package com.fenrotra.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.fenrotra.R;
import com.fenrotra.home.HomeActivity;
import com.fenrotra.home.ui.more.MoreFragment;
import com.fenrotra.login.LoginActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.binding.MoreFragmentBinding;

/**
 * The More tab of the home screen. Its binding maps the buttons to click ids: button2 rate,
 * button5 rewarded ad, button1 support mail, button3 share, button4 log out.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    /** A cached promotion, so the Home tab shown first resumes it and queries nothing. */
    private static final String PROMO = "[{\"userId\":\"9\",\"uniqueId\":\"other\",\"video_id\":\"v9\",\"like_target\":1}]";
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", Context.MODE_PRIVATE);
    private HomeActivity home;
    private MoreFragmentBinding binding;

    @Before
    public void openMoreTab() {
        // These values are what the logout tests expect to be cleared or left alone.
        prefs.edit().putBoolean("is_login", true).putString("user_id", "u1").putString("unique_id", "more_user")
                .putString("user_skip_ids", "[\"v1\"]").putString("user_follows_ids", "[\"v2\"]")
                .putString("promo_users", PROMO).putInt("user_stars", 3).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more);
        // Idling lets the navigation to More finish before the primary fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        binding = ((MoreFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding();
    }

    private Intent nextStarted() {
        return shadowOf(home).getNextStartedActivity();
    }

    private static void press(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateOpensTheStorePage() {
        binding.button2.performClick();
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.fenrotra"), intent.getData());
    }

    @Test
    public void eachWatchedAdGivesFiveStarsWhenTheRewardDialogIsClosed() {
        binding.button5.performClick();
        // The reward dialog opens straight away, but stars stay at 3 until it is closed: 3 + 5 =
        // 8.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Congratulations", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(3, prefs.getInt("user_stars", 0));
        press(R.id.btnContinue);
        assertEquals(8, prefs.getInt("user_stars", 0));
        // a shown ad is spent; the next one is loaded, so a second watch rewards again
        binding.button5.performClick();
        // A second watch opens a new dialog instance and adds 5 more, giving 13.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
        press(R.id.btnContinue);
        assertEquals(13, prefs.getInt("user_stars", 0));
    }

    @Test
    public void supportOpensAMailToTheSupportAddress() {
        binding.button1.performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail has exactly one recipient.
        assertArrayEquals(new String[]{"support@fenrotra.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Fenrotra Help - Android", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void shareOpensAChooserWithTheRecommendationAndStoreLink() {
        binding.button3.performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("\nLet me recommend you this application\n\n"
                + "https://play.google.com/store/apps/details?id=com.fenrotra\n\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void confirmedLogoutClearsTheUserAndOpensLogin() {
        binding.button4.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to log out?", ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString());
        press(R.id.btnContinue);

        // A confirmed logout sets is_login to false, removes the three id and promotion keys,
        // starts Login and finishes Home.
        assertFalse(prefs.getBoolean("is_login", true));
        assertNull(prefs.getString("user_skip_ids", null));
        assertNull(prefs.getString("user_follows_ids", null));
        assertNull(prefs.getString("promo_users", null));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void declinedLogoutLeavesEverything() {
        binding.button4.performClick();
        press(R.id.tvCancel);

        // Cancelling keeps every value written in openMoreTab and starts nothing.
        assertTrue(prefs.getBoolean("is_login", false));
        assertEquals("[\"v1\"]", prefs.getString("user_skip_ids", null));
        assertEquals("[\"v2\"]", prefs.getString("user_follows_ids", null));
        assertEquals(PROMO, prefs.getString("promo_users", null));
        assertNull(nextStarted());
        assertFalse(home.isFinishing());
    }
}
