package e.d.b.b.g.h;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the binder the billing service returns into its interface.
 */
public final class c {
    /**
     * The service's interface when the binder lives in this process (as the store stand-in's
     * does); null for any other binder.
     */
    public static a a(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
        return local instanceof a ? (a) local : null;
    }
}
