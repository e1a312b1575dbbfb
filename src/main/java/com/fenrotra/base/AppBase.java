/*
 * Runs once when the app process starts. It stores this Application in the static instance and
 * publishes the private "AppPref" SharedPreferences through PrefsHelper.preferences. It then drops
 * the "promo_users" entry, registers itself with the process-wide lifecycle and configures the
 * Parse client from string resources. Other components, such as the messaging service that saves
 * the FCM token, expect PrefsHelper.preferences to be set here first.
 */
package com.fenrotra.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.parse.Parse;
import com.fenrotra.R;

import app.util.PrefsHelper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AppBase extends MultiDexApplication implements LifecycleObserver {

    /**
     * Set at the start of onCreate; code elsewhere that reads it throws while it is still null.
     */
    public static AppBase instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppBase baseApp = AppBase.instance;
        // Cannot be null here, since it was assigned just above.
        if (baseApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseApp");
            throw null;
        }

        SharedPreferences preferences = this.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
        Intrinsics.checkExpressionValueIsNotNull(preferences, "context.getSharedPrefere…f\", Context.MODE_PRIVATE)");
        PrefsHelper.preferences = preferences;

        AppBase baseApp1 = AppBase.instance;
        if (baseApp1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseApp");
            throw null;
        }
        // Runs after PrefsHelper.preferences is set, on each process start.
        PrefsHelper.removePref(baseApp1, "promo_users");

        LifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
        Intrinsics.checkExpressionValueIsNotNull(processLifecycleOwner, "ProcessLifecycleOwner.get()");
        processLifecycleOwner.getLifecycle().addObserver((LifecycleObserver) this);

        Parse.Configuration.Builder configuration = new Parse.Configuration.Builder(this);
        configuration.applicationId(this.getString(R.string.back4app_app_id));
        configuration.clientKey(this.getString(R.string.back4app_client_key));
        configuration.server(this.getString(R.string.back4app_server_url));

        Parse.Configuration parseCongfig = configuration.build();
        // Parse has to be initialised before any Parse call, such as the installation save in
        // LoginActivity.
        Parse.initialize(parseCongfig);
    }
}
