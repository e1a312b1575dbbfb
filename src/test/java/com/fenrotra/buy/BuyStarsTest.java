/*
 * Drives the Buy tab of HomeActivity with the store billing service installed or absent and checks
 * the listed offers, purchases and the star balance. openBuyTab seeds 10 stars, opens Home, waits
 * for its feed, then switches to Buy. answerPurchase taps a row's price until a purchase intent is
 * started, then feeds that intent to ProxyBillingActivity, which hands the store's answer back.
 * waitFor and idle drain the main looper repeatedly, so work that arrives between rounds also
 * runs.
 */
package com.fenrotra.buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.StoreBillingService;
import com.fenrotra.R;
import com.fenrotra.home.HomeActivity;
import com.fenrotra.home.ui.buy.BuyFragment;
import com.fenrotra.model.BuyModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.adapter.BuyAdapter;
import app.buy.BuyLauncher;
import app.util.PrefsHelper;
import com.fenrotra.support.Servers;
import e.b.a.a.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Buy tab of Home against the store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BuyStarsTest {
    /**
     * Set by openBuyTab; answerPurchase and the unsold-product test read the activities it
     * started.
     */
    private HomeActivity activity;

    @Test
    public void buyTabListsOffersByPriceAndOnlyAPaidPurchaseAddsStars() throws Exception {
        BuyFragment buy = openBuyTab(true);
        RecyclerView list = buy.requireView().findViewById(R.id.rvBuyStars);
        // Six offers must come back, and the list must have laid out rows before a view holder can
        // be found by position.
        waitFor(() -> buy.getBuyModels().size() == 6 && list.getChildCount() > 0);
        List<String> offers = new ArrayList<>();
        for (BuyModel offer : buy.getBuyModels()) offers.add(offer.getNoOfStars() + " " + offer.getPriceOfStars());
        // Offers are listed cheapest first, so row 2, the one answerPurchase taps, is the 500-star
        // offer at $3.99.
        assertEquals("[100 $0.99, 250 $1.99, 500 $3.99, 1000 $6.99, 2500 $14.99, 5000 $24.99]", offers.toString());
        BuyAdapter.BuyViewHolder first = (BuyAdapter.BuyViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("100 stars", first.binding.descriptionText.getText().toString());
        assertEquals("$0.99", first.binding.priceButton.getText().toString());

        // The store's default answer: the user cancelled.
        answerPurchase(list, 2);
        assertEquals("In-App Purchase cancel", ShadowToast.getTextOfLatestToast());
        // A cancelled purchase leaves the seeded 10 stars unchanged.
        assertEquals(10, PrefsHelper.getCachedPrefs().getInt("user_stars", 0));

        // Makes the store answer the next purchase as paid instead of cancelled.
        StoreBillingService.payNextPurchase();
        answerPurchase(list, 2);
        // Row 2 is worth 500 stars, so 10 + 500 = 510 is stored and shown in the header.
        assertEquals(510, PrefsHelper.getCachedPrefs().getInt("user_stars", 0));
        TextView stars = buy.requireView().findViewById(R.id.tvUserStars);
        assertEquals("510 stars", stars.getText().toString());
        // The most recently logged analytics event records the purchase, with the star count as a
        // string.
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getLoggedEvents();
        FirebaseAnalytics.Event event = events.get(events.size() - 1);
        assertEquals("purchased", event.name);
        assertEquals("500", event.params.getString("stars_purchased"));

        // Consumed, so the same offer can be bought again (and is cancelled by default).
        answerPurchase(list, 2);
        // This third answer is a cancel again, so the balance stays at 510.
        assertEquals(510, PrefsHelper.getCachedPrefs().getInt("user_stars", 0));
    }

    @Test
    public void productTheStoreDoesNotSellOpensNoPurchase() throws Exception {
        BuyFragment buy = openBuyTab(true);
        waitFor(() -> buy.getBuyModels().size() == 6);
        // Replaces the first offer with a product id the store does not sell, then launches its
        // purchase directly instead of through a tap.
        buy.getBuyModels().set(0, new BuyModel(999, "$0.10", new SkuDetails("{\"productId\":\"com.fenrotra.999\",\"type\":\"inapp\"}")));
        new BuyLauncher(buy).invoke(0);
        idle();
        // Nothing is started, no toast shows and the seeded balance stays at 10.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(10, PrefsHelper.getCachedPrefs().getInt("user_stars", 0));
    }

    @Test
    public void withoutStoreTheTabReportsBillingUnavailable() throws Exception {
        // Without install(), no billing service answers the bind, so the tab shows a toast and
        // lists no offers.
        BuyFragment buy = openBuyTab(false);
        idle();
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast());
        assertTrue(buy.getBuyModels().isEmpty());
    }

    private BuyFragment openBuyTab(boolean withStore) throws Exception {
        if (withStore) InstalledStore.install();
        // commit() writes synchronously, so the 10 stars are stored before the activity reads
        // them.
        PrefsHelper.getCachedPrefs().edit().putInt("user_stars", 10).commit();
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home, the first tab, has shown its promotions (or none) before the user taps Buy.
        waitFor(() -> activity.findViewById(R.id.cvVideoProfile).isShown() || activity.findViewById(R.id.tvNoData).isShown());
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_buy);
        // Lets the navigation switch to the Buy destination finish before the fragment is looked
        // up.
        idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The nav host's primary navigation fragment is the destination now showing, the Buy
        // fragment.
        return (BuyFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the row's price until the store opens its purchase screen, which hands the answer back. */
    private void answerPurchase(RecyclerView list, int row) throws Exception {
        // A one-element array lets the lambda pass the started intent out, since locals a lambda
        // captures must be effectively final.
        Intent[] purchase = new Intent[1];
        waitFor(() -> {
            ((BuyAdapter.BuyViewHolder) list.findViewHolderForAdapterPosition(row)).binding.priceButton.performClick();
            // Clicking on each round covers a click that came before the store was ready; the
            // first started activity ends the wait.
            return (purchase[0] = shadowOf(activity).getNextStartedActivity()) != null;
        });
        // Creating ProxyBillingActivity with the purchase intent delivers the store's answer to
        // the billing client.
        Robolectric.buildActivity(ProxyBillingActivity.class, purchase[0]).create();
        idle();
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of draining the looper with 10 ms pauses, about 200 ms in all, let work
        // posted during the pauses run as well.
        for (int n = 0; n < 20; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static void waitFor(BooleanSupplier done) {
        // Gives the condition up to 60000 ms through Servers.idleUntil.
        Servers.idleUntil(done, 60000);
    }
}
