package com.fenrotra.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.parse.Parse;
import com.fenrotra.R;

import app.util.PrefsHelper;

import k.q.l_2;
import k.q.m_2;
import k.q.u;
import k.t.b;

import q.n.c.f;

/**
 * Application object that stores itself in instance, prepares preferences and connects Parse on
 * process start.
 */
public final class AppBase extends b implements l_2 {

    public static AppBase instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so the null checks below never throw.
        instance = this;
        AppBase baseApp = AppBase.instance;
        if (baseApp == null) {
            f.b("baseApp");
            throw null;
        }

        SharedPreferences preferences = this.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        f.a(preferences, "context.getSharedPrefere…f\", Context.MODE_PRIVATE)");
        // Must be set before anything reads or writes preferences. MyFirebaseMessagingService
        // throws while it is still null.
        PrefsHelper.preferences = preferences;

        AppBase baseApp1 = AppBase.instance;
        if (baseApp1 == null) {
            f.b("baseApp");
            throw null;
        }
        // "promo_users" is cleared on every process start.
        PrefsHelper.removePref(baseApp1, "promo_users");

        m_2 processLifecycleOwner = (m_2) u.m;
        f.a(processLifecycleOwner, "ProcessLifecycleOwner.get()");
        processLifecycleOwner.a().a((l_2) this);

        Parse.Configuration.Builder configuration = new Parse.Configuration.Builder(this);
        configuration.applicationId = this.getString(R.string.back4app_app_id);
        configuration.clientKey = this.getString(R.string.back4app_client_key);
        configuration.server = Parse.access$800(this.getString(R.string.back4app_server_url));

        Parse.Configuration parseCongfig = new Parse.Configuration(configuration, null);
        // Parse is initialized last, after the id, client key and server are copied from string
        // resources.
        Parse.initialize(parseCongfig, null);
    }
}
