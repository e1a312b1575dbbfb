package e.b.a.a;

import android.os.RemoteException;

import java.util.concurrent.Callable;

/**
 * Run once the service is bound: finds the highest API version the service supports for
 * subscriptions and in-app items, marks the client connected when in-app billing works, and
 * reports the setup result through the connection.
 */
public final class BillingSupportCheck implements Callable<Void> {
    public final b.a a;

    @Override
    public final Void call() {
        b client = this.a.outer$0();
        boolean connected;
        try {
            String packageName = client.e_4.getPackageName();
            int subs = a(client, packageName, "subs");
            int inApp = a(client, packageName, "inapp");
            client.j = subs >= 3;
            client.k = subs >= 5;
            client.l = inApp >= 6;
            client.m = inApp >= 8;
            client.n = inApp >= 9;
            if (inApp < 3) e.b.a.c.a.a("BillingClient", "In-app billing API version 3 is not supported on this device.");
            connected = inApp >= 3;
        } catch (Exception exception) {
            e.b.a.c.a.b("BillingClient", "Exception while checking if billing is supported; try to reconnect");
            connected = false;
        }
        if (connected) {
            client.a_5 = 2;
        } else {
            client.a_5 = 0;
            client.h = null;
        }
        b.a.a(this.a, connected ? v.k : v.b);
        return null;
    }

    /**
     * The highest supported API version from 9 down to 3, or 0 when none is.
     */
    private static int a(b client, String packageName, String skuType) throws RemoteException {
        for (int version = 9; version >= 3; version--) {
            if (client.h.a(version, packageName, skuType) == 0) return version;
        }
        return 0;
    }

    public BillingSupportCheck(b.a connection) {
        this.a = connection;
    }
}
