/*
 * ResultReceiver whose callbacks run on the handler given at construction. Each result becomes a
 * BillingResult built from resultCode and a second value that e.b.a.c.a.a reads from the bundle,
 * and it is passed with the bundle's purchases to the listener that the client's y holds.
 */
package e.b.a.a;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import java.util.List;

public final class b0 extends ResultReceiver {
    public final b e_4;

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        i listener = e_4.d.b.a_5;
        // With no listener, the result is dropped after a message is passed to e.b.a.c.a.b.
        if (listener == null) {
            e.b.a.c.a.b("BillingClient", "PurchasesUpdatedListener is null - no way to return the response.");
        } else {
            List purchases = e.b.a.c.a.a(resultData);
            BillingResult.a responseBuilder = BillingResult.a();
            responseBuilder.a = resultCode;
            responseBuilder.b=  e.b.a.c.a.a(resultData, "BillingClient");
            listener.a(responseBuilder.a(), purchases);
        }
    }

    public b0(b billingClient, Handler handler) {
        super(handler);
        this.e_4 = billingClient;
    }
}
