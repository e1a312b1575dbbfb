package e.b.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the billing service for a buy intent with extra params at the given API version.
 */
public final class ExtraParamsBuyIntentCall implements Callable<Bundle> {
    public final b a;
    public final int b;
    public final String c;
    public final String d;
    public final Bundle e;

    @Override
    public final Bundle call() throws Exception {
        return this.a.h.a(this.b, this.a.e_4.getPackageName(), this.c, this.d, null, this.e);
    }

    public ExtraParamsBuyIntentCall(b client, int apiVersion, String sku, String skuType, Bundle extraParams) {
        this.a = client;
        this.b = apiVersion;
        this.c = sku;
        this.d = skuType;
        this.e = extraParams;
    }
}
