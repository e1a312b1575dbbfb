package e.b.a.a;

import android.os.Bundle;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Asks the billing service for a buy intent that replaces the subscription params.c with the
 * given SKU.
 */
public final class ReplaceSkusBuyIntentCall implements Callable<Bundle> {
    public final b a;
    public final d b;
    public final String c;

    @Override
    public final Bundle call() throws Exception {
        return this.a.h.a(5, this.a.e_4.getPackageName(), Arrays.asList(this.b.c), this.c, "subs", null);
    }

    public ReplaceSkusBuyIntentCall(b client, d params, String sku) {
        this.a = client;
        this.b = params;
        this.c = sku;
    }
}
