/*
 * Checks, without any store, two rules the Buy tab depends on: SkuPriceComparator orders offers by
 * price in micros, and e.b.a.c.a.b reads the response code out of a store answer Bundle. The offer
 * helper builds each BuyModel from SKU JSON, with price_amount_micros included only when a price
 * is given.
 */
package com.fenrotra.buy;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.fenrotra.model.BuyModel;

import app.buy.SkuDetailsListener;
import e.b.a.a.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the Buy tab rests on: price order and reading the store's answers. */
@RunWith(RobolectricTestRunner.class)
public class BillingRulesTest {
    @Test
    public void offersSortByPriceInMicrosAndOneWithoutPriceComesFirst() throws Exception {
        List<BuyModel> offers = new ArrayList<>(Arrays.asList(offer(100, 14990000L), offer(250, 3990000L), offer(500, null)));
        // Prices of 3990000 and 14990000 micros put 250 before 100, and the offer with no price
        // sorts ahead of both, giving 500, 250, 100.
        offers.sort(new SkuDetailsListener.SkuPriceComparator<>());
        assertEquals(Arrays.asList(500, 250, 100), Arrays.asList(offers.get(0).getNoOfStars(),
            offers.get(1).getNoOfStars(), offers.get(2).getNoOfStars()));
    }

    @Test
    public void responseCodeIsReadFromTheAnswerBundle() {
        Bundle answer = new Bundle();
        assertEquals("missing means ok", 0, e.b.a.c.a.b(answer, "test"));
        answer.putInt("RESPONSE_CODE", 1);
        assertEquals(1, e.b.a.c.a.b(answer, "test"));
        answer.putLong("RESPONSE_CODE", 1L);
        // A Long stored under RESPONSE_CODE replaces the int, and the reader answers 6 for it
        // rather than 1.
        assertEquals("not an Integer is an error", 6, e.b.a.c.a.b(answer, "test"));
        assertEquals("no answer is an error", 6, e.b.a.c.a.b((Bundle) null, "test"));
    }

    private static BuyModel offer(int stars, Long micros) throws Exception {
        // A null price leaves the key out of the JSON altogether rather than writing an empty
        // value.
        String price = micros == null ? "" : ",\"price_amount_micros\":" + micros;
        return new BuyModel(stars, "", new SkuDetails("{\"productId\":\"com.fenrotra." + stars + "\"" + price + "}"));
    }
}
