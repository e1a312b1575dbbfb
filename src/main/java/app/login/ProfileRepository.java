/*
 * Looks up a user profile by username through RxJava. It reads the stored user agent and base URL
 * from shared preferences, appends the username to the base URL, runs the API call on the IO
 * scheduler and delivers the outcome on the Android main thread. Both ProfileSuccessCallback and
 * ProfileErrorCallback wrap the same caller callback inside a CallbackObserver, so the caller
 * receives either (response, "") or (null, message).
 */
package app.login;

import android.content.SharedPreferences;

import com.fenrotra.model.UserResponseModel;

import e.d.b.b.g.a.jj1;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.rx.ApiServiceFactory;
import app.network.rx.CallbackObserver;
import app.util.PrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepository {
    /**
     * A null username or callback is rejected by Kotlin's parameter checks before any preferences
     * are read or any request is made.
     */
    public final void fetchProfile(String str, Function2<? super UserResponseModel, ? super String, Unit> callback) {
        if (str == null) {
            Intrinsics.checkParameterIsNotNull(null, "username");
            throw null;
        }
        if (callback == null) {
            Intrinsics.checkParameterIsNotNull(null, "callback");
            throw null;
        }
        // PrefsHelper.preferences must be initialized before this call. Otherwise an
        // UninitializedPropertyAccessException naming myPref is thrown, and the check is repeated
        // for the base URL.
        SharedPreferences sharedPreferences = PrefsHelper.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPref");
            throw null;
        }
        // falls back to "''" when no user agent is stored
        String userAgent = "''";
        String storedUserAgent = jj1.a(sharedPreferences.getString("user_agent", "''"), (String) null, 1);
        // Only a non-empty stored value replaces the default, so an empty stored string never
        // becomes the agent argument.
        if (!(storedUserAgent == null || storedUserAgent.length() == 0)) {
            userAgent = storedUserAgent;
        }
        SharedPreferences sharedPreferences2 = PrefsHelper.preferences;
        if (sharedPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPref");
            throw null;
        }
        // A stored "base_url" overrides the built-in default. The username is appended directly,
        // so with a base ending in "@" and the username alice, the path ends in "@alice".
        String baseUrl = jj1.a(sharedPreferences2.getString("base_url", "https://www.tiktok.com/node/share/user/@"), (String) null, 1);
        Observable<UserResponseModel> profile = ApiServiceFactory.createApiServices().getProfile(baseUrl + str, userAgent);
        ProfileSuccessCallback profileSuccessCallback = new ProfileSuccessCallback(callback);
        ProfileErrorCallback profileErrorCallback = new ProfileErrorCallback(callback);
        if (profile == null) {
            Intrinsics.checkParameterIsNotNull(null, "call");
            throw null;
        }
        // subscribeOn moves the request off the calling thread. observeOn brings both callbacks
        // back to the main thread, where the handler works with dialogs and views.
        Observable subscribeOn = profile.subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        subscribeOn.observeOn(scheduler).subscribe(new CallbackObserver(profileSuccessCallback, profileErrorCallback));
    }
}
