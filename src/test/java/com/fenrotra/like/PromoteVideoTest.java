/*
 * Drives the Like tab, the offers screen and promotion rows end to end against a local
 * video-network server and the Parse server, both reached through Servers. Each test writes a
 * logged-in user into the "AppPref" preferences, builds HomeActivity, switches to the Like tab and
 * waits for the user's video grid. Some tests then tap a video to open LikePromotionActivity and
 * tap or confirm an offer. They check the TLLikePromotion rows for VIDEO and the user_stars
 * balance. The helpers must run in order: openLikeTab, then openOffers, then tapOffer or promote,
 * because each one reads fields the one before it set.
 */
package com.fenrotra.like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotra.R;
import com.fenrotra.activity.tortarix.LikePromotionActivity;
import com.fenrotra.home.HomeActivity;
import com.fenrotra.home.ui.like.LikeFragment;
import com.fenrotra.model.TortaRixModel;
import com.fenrotra.model.VideoModel;
import com.fenrotra.model.video.UserVideoModel;
import com.fenrotra.support.Servers;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TortaRixAdapter;
import app.adapter.VideoListAdapter;
import app.util.DialogHelper;
import app.util.GridSpacingDecoration;
import ui.like.promo.LikeListUpdater;
import videonetwork.VideoNetworkServer;

/**
 * Promoting one of sam.tester's videos (video-network stand-in) on the Parse server: the Like tab's
 * grid, the offers screen, the promotion row. Each test deletes the row of that video.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteVideoTest {
    /**
     * VIDEO must be the id of the first grid item the local server returns (asserted in the first
     * test), and USER_ID is the userId a promotion row must carry.
     */
    private static final String USER_ID = "6801000000000000004", VIDEO = "7101000000000000041";
    /**
     * Upper bound handed to every Servers.idleUntil wait in this class.
     */
    private static final long WAIT = 20000;
    /**
     * The same preference file the app reads; the writes below use commit() so they are on disk
     * before the next activity is built.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("AppPref", Context.MODE_PRIVATE);
    private ActivityController<HomeActivity> home;
    private LikeFragment fragment;
    private RecyclerView grid;
    private LikePromotionActivity promo;

    @Before
    public void logIn() {
        // The preferences mark a user as logged in and point video_base_url at the local server's
        // /videos/ path; one test later swaps it for /missing/ to force a failed load.
        Servers.startVideoNetwork();
        prefs.edit().putBoolean("is_login", true).putString("unique_id", "sam.tester").putString("user_id", USER_ID)
                .putString("video_base_url", VideoNetworkServer.HOST + "/videos/").putString("user_agent", "test")
                .putString("show_alert", "0").commit();
        // Rows are also deleted before each test, so a row left by an interrupted run cannot be
        // counted as one a test created.
        deleteRows();
    }

    @After
    public void deleteRows() {
        // Deletes each row matching VIDEO by its objectId; with no matching rows the loop does
        // nothing.
        for (JsonElement row : rows()) Servers.parseDelete("TLLikePromotion", row.getAsJsonObject().get("objectId").getAsString());
    }

    private JsonArray rows() {
        // The second argument is a JSON where-clause matching rows whose video_id equals VIDEO.
        return Servers.parseFind("TLLikePromotion", "{\"video_id\":\"" + VIDEO + "\"}");
    }

    /**
     * Waits until the adapter holds exactly two videos and position 1 has a bound view holder;
     * findViewHolderForAdapterPosition returns null until layout has run, so later clicks would
     * fail without this.
     */
    private void openLikeTab(int stars) {
        selectLikeTab(stars);
        grid = fragment.requireView().findViewById(R.id.rvUserVideo);
        Servers.idleUntil(() -> grid.getAdapter().getItemCount() == 2 && grid.findViewHolderForAdapterPosition(1) != null, WAIT);
    }

    private void selectLikeTab(int stars) {
        // The balance is stored before HomeActivity is built, so the screens read the star count
        // the test passes in.
        prefs.edit().putInt("user_stars", stars).commit();
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_like);
        NavHostFragment host = (NavHostFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The tab switch completes asynchronously, so the cast on the next line is only valid once
        // the primary navigation fragment is a LikeFragment.
        Servers.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof LikeFragment, WAIT);
        fragment = (LikeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the first video of the grid and starts the offers screen it asks for. */
    private Intent openOffers() {
        // Position 0 is VIDEO. Robolectric only records the started activity, so the test builds
        // the offers screen itself from the recorded intent.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        promo = Robolectric.buildActivity(LikePromotionActivity.class, intent).setup().get();
        RecyclerView offers = promo.findViewById(R.id.rvGetLikePromotion);
        // Waiting for position 2 ensures offer rows 0 to 2 are bound, which covers every index the
        // tests tap.
        Servers.idleUntil(() -> offers.findViewHolderForAdapterPosition(2) != null, WAIT);
        return intent;
    }

    /** Taps an offer and returns the dialog it opens. */
    private Dialog tapOffer(int index) {
        RecyclerView offers = promo.findViewById(R.id.rvGetLikePromotion);
        offers.findViewHolderForAdapterPosition(index).itemView.performClick();
        // The latest dialog is the one the click just opened, whether that is a confirmation or an
        // alert.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Returns "" rather than throwing when the dialog lacks that view, so the idleUntil
        // condition in promote can be checked against any dialog.
        return view == null ? "" : view.getText().toString();
    }

    /** Confirms an offer and waits for the congratulation, then closes it. */
    private void promote(int index) {
        // The first btnContinue confirms the order. The later one belongs to the congratulation
        // dialog, and closing that dialog must finish the offers screen.
        tapOffer(index).findViewById(R.id.btnContinue).performClick();
        Servers.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && text(ShadowDialog.getLatestDialog(), R.id.tvTitle).equals("Congratulations"), WAIT);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnContinue).performClick();
        assertTrue(promo.isFinishing());
    }

    @Test
    public void promotingCreatesTheRowThenRaisesItsTarget() {
        openLikeTab(100);
        // The grid lays the videos out in three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(VIDEO, fragment.videos.get(0).getVideoId());
        assertEquals("7101000000000000042", fragment.videos.get(1).getVideoId());
        // The like count shown on the tile is the diggCount the server gives for VIDEO.
        assertEquals("15", ((VideoListAdapter.VideoViewHolder) grid.findViewHolderForAdapterPosition(0))
                .binding.diggCountText.getText().toString());
        // the grid's gaps, at its edges and between columns, are all one spacing wide
        int spacing = fragment.getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        View first = grid.findViewHolderForAdapterPosition(0).itemView, second = grid.findViewHolderForAdapterPosition(1).itemView;
        RecyclerView.LayoutManager layout = grid.getLayoutManager();
        // The first column's left offset equals the full spacing, and the gap between two columns
        // (right of one plus left of the next) also adds up to one spacing.
        assertEquals(spacing, layout.getLeftDecorationWidth(first));
        assertEquals(spacing, layout.getRightDecorationWidth(first) + layout.getLeftDecorationWidth(second));
        Rect inner = new Rect();
        // The decoration is computed directly for the second column. Its left offset is spacing /
        // 3 with integer division, so a spacing of 9 px would give 3.
        new GridSpacingDecoration(3, spacing, false, 0).getItemOffsets(inner, second, grid, new RecyclerView.State());
        assertEquals(spacing / 3, inner.left);

        openOffers();
        assertEquals("You have current 15 like on this video.How many more would you like to get?",
                ((TextView) promo.getBinding().titleText).getText().toString());
        // Offer 0 is 5 likes for 10 stars: the new row's like_target is 5 and the balance drops
        // from 100 to 90.
        promote(0);
        JsonArray rows = rows();
        assertEquals(1, rows.size());
        JsonObject row = rows.get(0).getAsJsonObject();
        assertEquals(USER_ID, row.get("userId").getAsString());
        assertEquals("sam.tester", row.get("uniqueId").getAsString());
        assertEquals(VideoNetworkServer.HOST + "/@sam.tester/video/" + VIDEO, row.get("url").getAsString());
        assertEquals(VideoNetworkServer.HOST + "/media/" + VIDEO + "/cover.jpg", row.get("coversOrigin").getAsString());
        assertEquals(VideoNetworkServer.HOST + "/media/" + VIDEO + "/dynamic.webp", row.get("coversDynamic").getAsString());
        assertEquals(5, row.get("like_target").getAsInt());
        assertEquals(0, row.get("follow_target").getAsInt());
        assertEquals(90, prefs.getInt("user_stars", 0));

        openOffers();
        // Offer 1 adds 10 likes for 20 stars. It updates the same row (same objectId) instead of
        // adding one, so like_target goes 5 + 10 = 15 and the balance goes 90 - 20 = 70.
        promote(1);
        rows = rows();
        assertEquals(1, rows.size());
        assertEquals(row.get("objectId"), rows.get(0).getAsJsonObject().get("objectId"));
        assertEquals(15, rows.get(0).getAsJsonObject().get("like_target").getAsInt());
        assertEquals(70, prefs.getInt("user_stars", 0));
    }

    @Test
    public void aReloadOrAFailedLoadLeavesNoProgressShowing() {
        openLikeTab(0);
        // Two reloads are started back to back; the check below requires that every progress
        // dialog they opened is closed once the list reaches four entries.
        fragment.loadUserVideos();
        fragment.loadUserVideos();
        Servers.idleUntil(() -> fragment.videos.size() == 4, WAIT);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // The first HomeActivity is destroyed before a second is built, and the base URL now
        // points at a missing path, so the load fails with a toast and must still leave no dialog
        // showing.
        home.pause().stop().destroy();
        prefs.edit().putString("video_base_url", VideoNetworkServer.HOST + "/missing/").commit();
        selectLikeTab(0);
        Servers.idleUntil(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void tooFewStarsLeadsToBuyAndChangesNothing() {
        // Five stars cannot pay offer 0's price of 10, so an Alert opens instead of a
        // confirmation.
        openLikeTab(5);
        Intent request = openOffers();
        Dialog alert = tapOffer(0);
        assertEquals("Alert", text(alert, R.id.tvTitle));
        alert.findViewById(R.id.btnContinue).performClick();
        assertTrue(promo.isFinishing());
        ShadowActivity result = shadowOf(promo);
        // Robolectric does not pass results back, so the offers screen's result is handed to Home
        // by hand; Home then navigates to the buy destination.
        shadowOf(home.get()).receiveResult(request, result.getResultCode(), result.getResultIntent());
        Servers.idleUntil(() -> NavHostFragment.findNavController(fragment).getCurrentDestination().getId() == R.id.navigation_buy
                && !DialogHelper.progressDialog.isShowing(), WAIT);
        // The alert path creates no row and spends no stars.
        assertEquals(0, rows().size());
        assertEquals(5, prefs.getInt("user_stars", 0));
    }

    @Test
    public void offersAreTwelveAtTwoStarsALike() {
        openLikeTab(0);
        openOffers();
        // Opening the offers with zero stars shows no toast.
        assertNull(ShadowToast.getLatestToast());
        RecyclerView offers = promo.findViewById(R.id.rvGetLikePromotion);
        List<TortaRixModel> expected = new ArrayList<>();
        // Every offer costs two stars per like, for example 10 likes for 20 stars. The list
        // comparison relies on TortaRixModel equality over those two values.
        for (int likes : new int[]{5, 10, 15, 20, 25, 50, 75, 100, 200, 300, 400, 500}) expected.add(new TortaRixModel(likes, 2 * likes));
        assertEquals(expected, ((TortaRixAdapter) offers.getAdapter()).tortaRixList);
        TortaRixAdapter.TortaRixViewHolder row = (TortaRixAdapter.TortaRixViewHolder) offers.findViewHolderForAdapterPosition(1);
        assertEquals("Get 10 likes", row.binding.likesTextView.getText().toString());
        assertEquals("Use 20", row.binding.starButton.getText().toString());
    }

    @Test
    public void anOfferNeedsStarsCoveringItsPrice() {
        // With 20 stars, offer 1 (price 20) is allowed because the balance covers the price
        // exactly, while offer 2 (15 likes, price 30) gets the Alert.
        openLikeTab(20);
        openOffers();
        Dialog confirm = tapOffer(1);
        assertEquals("Order 10 likes", text(confirm, R.id.tvTitle));
        assertEquals("Do you want to get 10 likes for 20 stars?", text(confirm, R.id.tvMessage));
        confirm.findViewById(R.id.tvCancel).performClick();
        assertEquals("Alert", text(tapOffer(2), R.id.tvTitle));
    }

    @Test
    public void coversLoseTheirQueryAndMoveToTheDefaultHost() {
        openLikeTab(0);
        // The %s slots take the item id and the contents of the coversOrigin and coversDynamic
        // arrays; an empty substitution produces an empty array.
        String item = "{\"itemInfos\":{\"id\":\"%s\",\"coversOrigin\":[%s],\"coversDynamic\":[%s],\"shareCover\":[\"s\"],"
                + "\"video\":{\"urls\":[\"u\"]},\"diggCount\":3},\"authorInfos\":{\"userId\":\"1\",\"uniqueId\":\"n\"}}";
        String page = "{\"statusCode\":0,\"body\":{\"itemListData\":["
                + String.format(item, "a", "\"https://p16-tiktok-va.ibyteimg.com/obj/abc.jpeg?x-expires=1&x-signature=2\"", "") + ","
                + String.format(item, "b", "", "\"https://host/d.webp\"") + "]}}";
        // The parsed page goes straight to LikeListUpdater without any network call, and its two
        // items are appended after the two grid videos, at indices 2 and 3.
        new LikeListUpdater(fragment).invoke(new Gson().fromJson(page, UserVideoModel.class));
        VideoModel rewritten = fragment.videos.get(2), noCover = fragment.videos.get(3);
        // The cover URL loses its query string and its host is replaced by the default host shown,
        // while an empty cover array becomes "".
        assertEquals("https://p16-va-default.akamaized.net/obj/abc.jpeg", rewritten.getCoversOrigin());
        assertEquals("", rewritten.getCoversDynamic());
        assertEquals("", noCover.getCoversOrigin());
        assertEquals("https://host/d.webp", noCover.getCoversDynamic());
    }
}
