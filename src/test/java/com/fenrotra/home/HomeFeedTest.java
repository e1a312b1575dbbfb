/*
 * Runs HomeActivity's home feed against a Parse server and a local video-network server and checks
 * liking, skipping, ads, filtering and the configured alert. Each test logs in through the AppPref
 * preferences, creates its own TLLikePromotion rows, which show newest first, then opens Home and
 * waits for either the feed or its empty footer. Rows recorded in created are deleted after each
 * test. A like is played by tapping Like, catching the started video intent, optionally raising
 * the user's like count on the video server, then pausing and resuming the activity.
 */
package com.fenrotra.home;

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
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.fenrotra.R;
import com.fenrotra.home.ui.home.HomeFragment;
import com.fenrotra.model.TLLikePromotionModel;
import com.fenrotra.support.Servers;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import app.binding.HomeFragmentBinding;
import videonetwork.VideoNetworkServer;

/**
 * The home feed against the Parse server and the video-network stand-in. The user is sam.tester
 * of the stand-in's data; each test adds its own promotions (newest, so first in the feed) and
 * deletes them afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    /**
     * The logged-in user's handle on the video server; a promotion owned by it must not appear in
     * the feed.
     */
    private static final String USER = "sam.tester";
    /**
     * Milliseconds any single wait on the servers may take.
     */
    private static final long WAIT = 20000;
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", Context.MODE_PRIVATE);
    /**
     * Ids of the rows this test created, deleted again in deleteRows.
     */
    private final List<String> created = new ArrayList<>();
    /**
     * A per-run prefix keeps video ids unique, so rows left by other runs never match this run's
     * ids.
     */
    private final String run = "home-" + System.nanoTime() + "-";
    private ActivityController<HomeActivity> controller;
    private HomeFragment fragment;
    private HomeFragmentBinding binding;

    @Before
    public void logIn() {
        // The video server must be running before base_url points the app at it.
        Servers.startVideoNetwork();
        // is_login with the user ids puts the app straight into a logged-in state; stars start at
        // 0, and show_alert 0 keeps the alert dialog away unless a test turns it on.
        prefs.edit().putBoolean("is_login", true).putString("unique_id", USER).putString("user_id", "6801000000000000004")
                .putString("base_url", VideoNetworkServer.HOST + "/node/share/user/@").putString("user_agent", "test")
                .putInt("user_stars", 0).putString("show_alert", "0").commit();
    }

    @After
    public void deleteRows() {
        // A row a test already deleted and removed from created, as in the removed-promotion test,
        // is not deleted a second time.
        for (String id : created) Servers.parseDelete("TLLikePromotion", id);
    }

    /** Adds a promotion of another user's video and returns the video id. */
    private String promote(String name, String owner, int likeTarget) {
        JsonObject row = new JsonObject();
        String videoId = run + name;
        // A fixed promoter id for every row; the owner's handle goes in uniqueId.
        row.addProperty("userId", "6801000000000000001");
        row.addProperty("uniqueId", owner);
        row.addProperty("video_id", videoId);
        // The url and the cover both point at the video server, keyed by the same video id.
        row.addProperty("url", VideoNetworkServer.HOST + "/@" + owner + "/video/" + videoId);
        row.addProperty("coversOrigin", VideoNetworkServer.HOST + "/media/" + videoId + "/cover.jpg");
        row.addProperty("coversDynamic", "");
        // like_target counts the likes still wanted; 0 is used for a finished promotion.
        row.addProperty("like_target", likeTarget);
        row.addProperty("follow_target", 0);
        // Recording the id as soon as the row exists means deleteRows removes it even when a later
        // assert fails.
        created.add(Servers.parseCreate("TLLikePromotion", row));
        return videoId;
    }

    private int likeTarget(String videoId) {
        // Reads the row back by its video id; if no row matches, rows.get(0) throws.
        JsonArray rows = Servers.parseFind("TLLikePromotion", "{\"video_id\":\"" + videoId + "\"}");
        return rows.get(0).getAsJsonObject().get("like_target").getAsInt();
    }

    private void openHome() {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        fragment = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        binding = fragment.getBinding();
        // The wait ends once the feed has rows or the empty-feed footer is visible; the no-data
        // test depends on the footer.
        Servers.idleUntil(() -> !fragment.getPromotionUserList().isEmpty() || binding.footerText.getVisibility() == View.VISIBLE, WAIT);
    }

    private String head() {
        // The first promotion in the list is the one currently shown.
        return fragment.getPromotionUserList().get(0).getVideo_id();
    }

    private List<String> shown() {
        List<String> ids = new ArrayList<>();
        for (TLLikePromotionModel promo : fragment.getPromotionUserList()) ids.add(promo.getVideo_id());
        return ids;
    }

    /** Taps Like, waits for the video to open, then comes back to the app. */
    private Intent likeAndReturn(int raiseBy) throws Exception {
        // Like opens the video outside the app as a started activity.
        binding.shareButton.performClick();
        Servers.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, WAIT);
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With raiseBy 0 the count stays the same, so the app finds no new like.
        if (raiseBy > 0) VideoNetworkServer.raiseLikes(USER, raiseBy);
        // Pausing and resuming plays the user coming back to the app, which is when the result of
        // the like is seen.
        controller.pause().resume();
        return video;
    }

    @Test
    public void likingAPromotionThatTheNetworkCountedLowersItsTargetAndEarnsAStar() throws Exception {
        String older = promote("older", "lena.moves", 4);
        String liked = promote("liked", "lena.moves", 3);
        openHome();
        // The later-created promotion is shown first.
        assertEquals(liked, head());
        assertEquals(View.VISIBLE, binding.statsCard.getVisibility());
        assertEquals("@" + USER, ((TextView) controller.get().findViewById(R.id.tvTitle)).getText().toString());

        // The video server counts one like.
        Intent video = likeAndReturn(1);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The started intent opens the video's page on the public site, built from the owner
        // handle and the video id, not on the test host.
        assertEquals(Uri.parse("https://www.tiktok.com/@lena.moves/video/" + liked), video.getData());
        Servers.idleUntil(() -> prefs.getInt("user_stars", 0) == 1, WAIT);
        // The liked target drops from 3 to 2 while the other promotion keeps 4; one star is
        // earned, and the older promotion moves to the front.
        assertEquals(2, likeTarget(liked));
        assertEquals(4, likeTarget(older));
        assertEquals("1 stars", ((TextView) controller.get().findViewById(R.id.tvStars)).getText().toString());
        assertEquals(older, head());
    }

    @Test
    public void likingWithoutTheNetworkCountingItShowsTheDialogAndChangesNothing() throws Exception {
        String video = promote("unliked", "tom.cooks", 3);
        openHome();
        // No like is counted, so the app shows its not-liked message instead of paying a star.
        likeAndReturn(0);
        Servers.idleUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvMessage) != null
                    && ((TextView) dialog.findViewById(R.id.tvMessage)).getText().toString().startsWith("You have not liked");
        }, WAIT);
        assertEquals(3, likeTarget(video));
        assertEquals(0, prefs.getInt("user_stars", -1));
        // The default of true makes this fail unless the app stored false under is_follow_click.
        assertFalse(prefs.getBoolean("is_follow_click", true));
    }

    @Test
    public void aLikeOfAPromotionRemovedMeanwhileEarnsNothing() throws Exception {
        promote("next", "lena.moves", 2);
        promote("removed", "tom.cooks", 3);
        openHome();
        // Deletes the shown promotion, the newest, on the server after the feed has loaded it, and
        // drops its id so deleteRows skips it.
        Servers.parseDelete("TLLikePromotion", created.remove(created.size() - 1));
        likeAndReturn(1);
        // There is nothing to wait for, so the test idles for 3 seconds to give any payment time
        // to arrive before checking that none did.
        long settled = System.currentTimeMillis() + 3000;
        Servers.idleUntil(() -> System.currentTimeMillis() > settled, WAIT);
        assertEquals(0, prefs.getInt("user_stars", -1));
    }

    @Test
    public void aSkippedPromotionGivesWayToTheNextAndNeverReturns() {
        String first = promote("first", "lena.moves", 2);
        String skipped = promote("skipped", "mira.sings", 2);
        openHome();
        assertEquals(skipped, head());
        // rateButton skips the promotion currently shown.
        binding.rateButton.performClick();
        assertEquals(first, head());
        // Skipped video ids are kept in user_skip_ids.
        assertTrue(prefs.getString("user_skip_ids", "").contains(skipped));

        // a later fetch from the server leaves it out as well
        controller.pause().stop().destroy();
        // Removing promo_users clears the cached feed, so the next openHome fetches promotions
        // from the server again.
        prefs.edit().remove("promo_users").commit();
        openHome();
        assertEquals(first, head());
        assertFalse(shown().contains(skipped));
    }

    @Test
    public void noDataShowsWhenEveryPromotionWasLikedOrSkipped() {
        // Every open promotion on the server, meaning like_target above 0, including rows left by
        // other tests or runs.
        JsonArray open = Servers.parseFind("TLLikePromotion", "{\"like_target\":{\"$gt\":0}}");
        JsonArray seen = new JsonArray();
        for (JsonElement row : open) seen.add(row.getAsJsonObject().get("video_id").getAsString());
        // Marking all of them skipped leaves nothing to show.
        prefs.edit().putString("user_skip_ids", seen.toString()).commit();
        openHome();
        assertEquals(View.VISIBLE, binding.footerText.getVisibility());
        assertEquals(View.GONE, binding.statsCard.getVisibility());
        assertEquals(View.GONE, binding.shareButton.getVisibility());
    }

    @Test
    public void theFeedLeavesOutLikedSkippedOwnAndFinishedPromotions() {
        String plain = promote("plain", "tom.cooks", 1);
        String own = promote("own", USER, 5);
        String liked = promote("liked-before", "tom.cooks", 5);
        String skipped = promote("skipped-before", "tom.cooks", 5);
        String finished = promote("finished", "tom.cooks", 0);
        // user_follows_ids holds videos liked before; like user_skip_ids, it is a JSON array of
        // video ids.
        prefs.edit().putString("user_follows_ids", "[\"" + liked + "\"]")
                .putString("user_skip_ids", "[\"" + skipped + "\"]").commit();
        openHome();
        // The rows created after plain are all filtered out, so plain is the newest promotion left
        // and heads the feed.
        assertEquals(plain, head());
        List<String> ids = shown();
        assertFalse(ids.contains(own));
        assertFalse(ids.contains(liked));
        assertFalse(ids.contains(skipped));
        assertFalse(ids.contains(finished));
    }

    @Test
    public void theInterstitialFollowsEveryThirdSkipAndTheRewardedAdPaysItsStars() {
        // Four promotions, so every skip still has a next one to show.
        for (int i = 0; i < 4; i++) promote("skip" + i, "lena.moves", 1);
        // skip_count 2 makes the coming skip the third.
        prefs.edit().putInt("skip_count", 2).commit();
        openHome();
        binding.rateButton.performClick();
        // Interstitials are counted by their onAdClosed log lines under tag TAG.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().noneMatch(log -> log.msg.equals("onAdClosed")));
        binding.rateButton.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.equals("onAdClosed")).count());

        // back after nine skips: the tenth plays the rewarded ad for 2 stars, the button's ad pays 5
        controller.pause().stop().destroy();
        // skip_count 9 makes the next skip the tenth.
        prefs.edit().putInt("skip_count", 9).commit();
        openHome();
        binding.rateButton.performClick();
        // The rewarded ad pays 2 stars on top of the starting 0.
        assertEquals(2, prefs.getInt("user_stars", 0));
        assertEquals("You earned 2 stars.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMessage)).getText().toString());
        binding.inviteButton.performClick();
        // inviteButton's rewarded ad adds 5 more, so 2 + 5 = 7, and the skip counter is back at 0.
        assertEquals(7, prefs.getInt("user_stars", 0));
        assertEquals(0, prefs.getInt("skip_count", -1));
    }

    @Test
    public void theConfiguredAlertShowsOnceAndItsButtonOpensTheLink() {
        // show_alert 1 turns the alert on; its title, message, button labels and link come from
        // these keys.
        prefs.edit().putString("show_alert", "1").putString("alert_title", "New version").putString("alert_msg", "Update now")
                .putString("alert_pstv", "Update").putString("alert_ngtv", "Later")
                .putString("redirect_url", VideoNetworkServer.HOST + "/app").commit();
        openHome();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("New version", ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Update", ((TextView) alert.findViewById(R.id.btnContinue)).getText().toString());
        // The positive button closes the dialog and opens redirect_url.
        alert.findViewById(R.id.btnContinue).performClick();
        assertFalse(alert.isShowing());
        assertEquals(Uri.parse(VideoNetworkServer.HOST + "/app"), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData());
        // is_alert_show is stored as false after the alert has shown.
        assertFalse(prefs.getBoolean("is_alert_show", true));

        controller.pause().stop().destroy();
        openHome();
        // The latest dialog is still the earlier one, so no new alert opened on the second visit
        // and no activity was started.
        assertTrue(ShadowDialog.getLatestDialog() == alert);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
