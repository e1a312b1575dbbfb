package e.b.a.a;

import java.util.concurrent.Callable;

public final class BuyIntentCall implements Callable {

    @Override
    public final Object call() throws Exception {
        // getBuyIntent at API version 3 for the sku and its skuType, with null as the developer
        // payload.
        return g.h.a(3, g.e_4.getPackageName(), this.e, f, null);
    }

    public BuyIntentCall(b client, String sku, String skuType)   {
        this.g = client;
        this.e = sku;
        this.f = skuType;
    }

    public final b g;
    public final String e;
    public final String f;
}
