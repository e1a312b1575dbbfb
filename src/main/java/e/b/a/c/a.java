package e.b.a.c;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import e.b.a.a.BillingResult;
import e.b.a.a.Purchase;
import e.b.a.a.v;

import java.util.ArrayList;
import java.util.List;

/**
 * Logging and the readers of the billing service's answer bundles.
 */
public final class a {
    /**
     * Threads of the client's background executor.
     */
    public static final int a = Runtime.getRuntime().availableProcessors();

    public static void a(String tag, String message) {
        if (Log.isLoggable(tag, Log.VERBOSE)) Log.v(tag, message);
    }

    public static void b(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * The answer's RESPONSE_CODE; a missing code means 0 (ok), a null bundle or a code that is not
     * an Integer means 6 (error).
     */
    public static int b(Bundle bundle, String tag) {
        if (bundle == null) {
            b(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        if (code instanceof Integer) return (Integer) code;
        b(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    /**
     * The answer's DEBUG_MESSAGE, or "" when there is none.
     */
    public static String a(Bundle bundle, String tag) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    /**
     * The result carried by a purchases-updated broadcast.
     */
    public static BillingResult a(Intent intent, String tag) {
        if (intent == null) {
            b(tag, "Got null intent!");
            return v.h;
        }
        BillingResult.a builder = BillingResult.a();
        builder.a = b(intent.getExtras(), tag);
        builder.b = a(intent.getExtras(), tag);
        return builder.a();
    }

    /**
     * The purchases in an answer: the INAPP_PURCHASE_DATA_LIST / INAPP_DATA_SIGNATURE_LIST pair, or
     * else the single INAPP_PURCHASE_DATA / INAPP_DATA_SIGNATURE; null when there is none or one
     * cannot be read.
     */
    public static List<Purchase> a(Bundle bundle) {
        if (bundle == null) return null;
        List<String> data = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        List<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        if (data == null || signatures == null) {
            if (bundle.getString("INAPP_PURCHASE_DATA") == null) return null;
            data = new ArrayList<>();
            data.add(bundle.getString("INAPP_PURCHASE_DATA"));
            signatures = new ArrayList<>();
            signatures.add(bundle.getString("INAPP_DATA_SIGNATURE"));
        }
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (int n = 0; n < data.size() && n < signatures.size(); n++) {
                purchases.add(new Purchase(data.get(n), signatures.get(n)));
            }
        } catch (Exception exception) {
            b("BillingHelper", "Got an exception trying to decode the purchase: " + exception);
            return null;
        }
        return purchases;
    }
}
