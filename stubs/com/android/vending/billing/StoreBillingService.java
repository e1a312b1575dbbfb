// Stand-in for the app store's in-app billing service (no store here): a catalogue of offers; a purchase answers unpaid unless a test called payNextPurchase().
package com.android.vending.billing;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StoreBillingService extends Service {
    /** The in-app offers: product id, price in micros (USD), description. */
    static final String[][] CATALOGUE = {
        {"com.fenrotra.500", "3990000", "500 stars"},
        {"com.fenrotra.100", "990000", "100 stars"},
        {"com.fenrotra.2500", "14990000", "2500 stars"},
        {"com.fenrotra.250", "1990000", "250 stars"},
        {"com.fenrotra.1000", "6990000", "1000 stars"},
        {"com.fenrotra.5000", "24990000", "5000 stars"},
    };

    private static boolean nextPurchasePaid;
    private static String skuInPurchase;
    private static int orders;
    /** Purchase token to product id of each bought offer not consumed yet. */
    private static final Map<String, String> owned = new HashMap<>();

    /** A test's own call: the next purchase is paid instead of cancelled by the user. */
    public static synchronized void payNextPurchase() {
        nextPurchasePaid = true;
    }

    /**
     * The store's answer to the purchase in progress (its purchase screen is not shown): the user
     * cancels (RESPONSE_CODE 1), unless payNextPurchase() was called.
     */
    public static synchronized Bundle answerPurchase() {
        Bundle answer = new Bundle();
        String sku = skuInPurchase;
        skuInPurchase = null;
        if (sku == null || !nextPurchasePaid) {
            answer.putInt("RESPONSE_CODE", 1);
            return answer;
        }
        nextPurchasePaid = false;
        String token = "token-" + (++orders);
        try {
            JSONObject purchase = new JSONObject().put("orderId", "order-" + orders).put("productId", sku)
                .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token);
            answer.putString("INAPP_PURCHASE_DATA", purchase.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        answer.putString("INAPP_DATA_SIGNATURE", "");
        answer.putInt("RESPONSE_CODE", 0);
        owned.put(token, sku);
        return answer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new Store(this);
    }

    private static Bundle answer(int code) {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", code);
        return answer;
    }

    private static String[] offer(String sku) {
        for (String[] offer : CATALOGUE) if (offer[0].equals(sku)) return offer;
        return null;
    }

    static final class Store extends Binder implements e.d.b.b.g.h.a {
        private final Context context;

        Store(Context context) {
            this.context = context;
            attachInterface(this, "com.android.vending.billing.IInAppBillingService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** In-app items at any API version; no subscriptions are offered. */
        @Override
        public int a(int apiVersion, String packageName, String skuType) {
            return "inapp".equals(skuType) ? 0 : 3;
        }

        @Override
        public Bundle a(int apiVersion, String packageName, String skuType, Bundle skus) {
            ArrayList<String> details = new ArrayList<>();
            for (String sku : skus.getStringArrayList("ITEM_ID_LIST")) {
                String[] offer = offer(sku);
                if (offer == null || !"inapp".equals(skuType)) continue;
                long micros = Long.parseLong(offer[1]);
                try {
                    details.add(new JSONObject().put("productId", sku).put("type", "inapp")
                        .put("price", String.format(Locale.US, "$%.2f", micros / 1e6)).put("price_amount_micros", micros)
                        .put("price_currency_code", "USD").put("title", offer[2]).put("description", offer[2]).toString());
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            Bundle answer = answer(0);
            answer.putStringArrayList("DETAILS_LIST", details);
            return answer;
        }

        /** 4 for an unknown product, 7 for one bought and not consumed; else the purchase screen. */
        @Override
        public Bundle a(int apiVersion, String packageName, String sku, String skuType, String developerPayload) {
            synchronized (StoreBillingService.class) {
                if (offer(sku) == null || !"inapp".equals(skuType)) return answer(4);
                if (owned.containsValue(sku)) return answer(7);
                skuInPurchase = sku;
            }
            Bundle answer = answer(0);
            Intent purchaseScreen = new Intent("com.android.vending.billing.PURCHASE").putExtra("sku", sku);
            answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, purchaseScreen, PendingIntent.FLAG_IMMUTABLE));
            return answer;
        }

        @Override
        public Bundle a(int apiVersion, String packageName, String sku, String skuType, String developerPayload, Bundle extraParams) {
            return a(apiVersion, packageName, sku, skuType, developerPayload);
        }

        @Override
        public Bundle a(int apiVersion, String packageName, List<String> oldSkus, String newSku, String skuType, String developerPayload) {
            return answer(4);
        }

        /** 0 when the token is an owned purchase (it can be bought again), else 8 (not owned). */
        @Override
        public int b(int apiVersion, String packageName, String purchaseToken) {
            synchronized (StoreBillingService.class) {
                return owned.remove(purchaseToken) != null ? 0 : 8;
            }
        }
    }
}
