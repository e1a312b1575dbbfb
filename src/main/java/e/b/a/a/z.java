/*
 * BroadcastReceiver that turns each received intent into a BillingResult and a purchase list, both
 * read through e.b.a.c.a.a, and passes them to the listener a_5.
 */
package e.b.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class z extends BroadcastReceiver {
    public final y c;
    public final i a_5;
    public boolean b;


    @Override
    public final void onReceive(Context context, Intent intent) {
        BillingResult result = e.b.a.c.a.a(intent, "BillingBroadcastManager");
        List purchases = e.b.a.c.a.a(intent.getExtras());
        this.a_5.a(result, purchases);
    }

    public z(y manager, i listener, x ignored) {
        super();
        this.c = manager;
        this.a_5 = listener;
    }
}
