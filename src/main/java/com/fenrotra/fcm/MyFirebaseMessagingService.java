package com.fenrotra.fcm;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.util.PrefsHelper;
import e.d.e.s.p_2;

import q.n.c.f;

/**
 * Logs incoming messages and keeps the latest token in preferences.
 */
public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    public String tag;

    /**
     * A null message throws. Any other message is only logged.
     */
    @Override
    public void a(p_2 remoteMessage) {
        if (remoteMessage == null) {
            f.a("remoteMessage");
            throw null;
        }
        Log.d(this.tag, "remoteMessage" + remoteMessage);
    }

    /**
     * A null token throws. The token is stored under "fcm_token" and needs AppBase.onCreate to
     * have set PrefsHelper.preferences, otherwise it throws.
     */
    @Override
    public void a(String token) {
        if (token == null) {
            f.a("token");
            throw null;
        }
        Log.d(this.tag, "FCM Token" + token);
        SharedPreferences preferences = PrefsHelper.preferences;
        if (preferences == null) {
            f.b("myPref");
            throw null;
        }
        PrefsHelper.putValue(preferences, "fcm_token", token);
    }

    public MyFirebaseMessagingService() {
        // The tag is the plain class name and is used for every log line.
        String simpleName = MyFirebaseMessagingService.class.getSimpleName();
        f.a(simpleName, "MyFirebaseMessagingService::class.java.simpleName");
        this.tag = simpleName;
    }
}
