/*
 * Handles Firebase Cloud Messaging callbacks. Incoming messages are only logged, and each new
 * registration token is logged and saved under "fcm_token" in the preferences AppBase sets up.
 * Both callbacks throw on a null argument.
 */
package com.fenrotra.fcm;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.util.PrefsHelper;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Simple class name, set in the constructor and used as the log tag.
     */
    public String tag;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage == null) {
            Intrinsics.checkParameterIsNotNull(null, "remoteMessage");
            throw null;
        }
        Log.d(this.tag, "remoteMessage" + remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        if (token == null) {
            Intrinsics.checkParameterIsNotNull(null, "token");
            throw null;
        }
        Log.d(this.tag, "FCM Token" + token);
        // Relies on AppBase.onCreate having set this. Android runs Application.onCreate before
        // creating any service, so it is normally present.
        SharedPreferences preferences = PrefsHelper.preferences;
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPref");
            throw null;
        }
        PrefsHelper.putValue(preferences, "fcm_token", token);
    }

    public MyFirebaseMessagingService() {
        String simpleName = MyFirebaseMessagingService.class.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "MyFirebaseMessagingService::class.java.simpleName");
        this.tag = simpleName;
    }
}
