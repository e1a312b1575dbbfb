package e.b.a.a;

import java.util.concurrent.Callable;

public final class q_2 implements Callable {

    @Override
    public final Object call() throws Exception {
        // Passes 3, the package name, skuType and continuationToken, with null as the last
        // argument.
        return g.h.a(3, g.e_4.getPackageName(), this.e, f, null);
    }

    public q_2(b client, String skuType, String continuationToken)   {
        this.g = client;
        this.e = skuType;
        this.f = continuationToken;
    }

    public final b g;
    public final String e;
    public final String f;
}
