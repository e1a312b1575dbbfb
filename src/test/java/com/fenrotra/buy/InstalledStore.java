/*
 * Registers StoreBillingService under the com.android.vending package with the billing BIND
 * action, and routes bindService for that component to the service's binder, so the billing client
 * finds an installed store.
 */
package com.fenrotra.buy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;

import com.android.vending.billing.StoreBillingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Makes the store stand-in (stubs/) the device's installed app store, whose billing service the client binds. */
public final class InstalledStore {
    public static void install() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName store = new ComponentName("com.android.vending", StoreBillingService.class.getName());
        // Both a service entry and its BIND intent filter are needed for the bind intent to
        // resolve to this component.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store,
            new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // The binder comes from a created service instance in this process, so e.d.b.b.g.h.c.a
        // finds its local interface and hands it to the client.
        shadowOf(app).setComponentNameAndServiceForBindService(store,
            Robolectric.buildService(StoreBillingService.class).create().get().onBind(null));
    }
}
