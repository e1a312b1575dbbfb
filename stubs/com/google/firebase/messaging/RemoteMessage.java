// Stand-in for Firebase Cloud Messaging's RemoteMessage (push services are not rebuilt).
package com.google.firebase.messaging;

import android.os.Bundle;

/** A received push message, holding its data bundle. */
public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + bundle;
    }
}
