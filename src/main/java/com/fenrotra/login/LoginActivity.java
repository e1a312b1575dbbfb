/*
 * Runs the login screen on a LoginViewModel obtained lazily from the activity's ViewModelProvider.
 * On creation it saves the current Parse installation in the background and routes the view
 * model's error message LiveData to LoginErrorObserver. The data binding gets both the view model
 * and this activity. The two static dialog helpers take the activity explicitly. One shows a
 * private-account message; the other logs a "username_not_found" analytics event and shows a
 * message naming the entered username.
 */
package com.fenrotra.login;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.parse.ParseInstallation;
import com.fenrotra.R;

import app.binding.LoginBinding;
import app.login.FindUsernameHintHandler;
import app.login.IgnoredIntLambda;
import app.login.LoginErrorObserver;
import app.login.LoginViewModel;
import app.login.ProfileRepository;
import app.toolbar.BaseActivity;
import app.util.DialogHelper;

import e.d.b.b.g.a.jj1;

import java.util.Arrays;
import java.util.HashMap;

import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LoginActivity extends BaseActivity<LoginBinding> {

    public static final KProperty[] $$delegatedProperties;

    public final int layoutId;
    /**
     * Kotlin Lazy backed by ViewModelLazy; it is read only through getViewModel.
     */
    public final Lazy viewModel$delegate;
    /**
     * Created with the activity and never reassigned.
     */
    public final ProfileRepository profileRepository;
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // saveInBackground returns at once and the save finishes off the main thread. It depends
        // on Parse having been initialised in AppBase.
        ParseInstallation currentInstallation = ParseInstallation.getCurrentInstallation();
        currentInstallation.saveInBackground();
        // With this activity as owner, LoginErrorObserver gets values only while the activity is
        // started, and it is removed on destroy.
        getViewModel().getErrorMessage().observe(this, new LoginErrorObserver(this));
    }

    public LoginActivity() {
        // Defers ViewModelProvider until first access, since the activity is not attached to its
        // Application during construction.
        final class ViewModelLazy extends Lambda<LoginViewModel> implements Function0<LoginViewModel> {
            @Override
            public LoginViewModel invoke() {
                return (LoginViewModel) new ViewModelProvider(LoginActivity.this).get(LoginViewModel.class);
            }

            ViewModelLazy() {
                super(0);
            }
        }
        viewModel$delegate = jj1.a(new ViewModelLazy());
        profileRepository = new ProfileRepository();
        layoutId = R.layout.activity_login;
    }

    /**
     * Caches findViewById results by id; a missing view is stored as null and looked up again on
     * the next call.
     */
    @Override
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
        // Exposing the activity lets layout expressions reach its methods as well as the view
        // model's.
        getBinding().setActivity(this);
    }

    /**
     * The first call runs ViewModelLazy.invoke and later calls return the cached LoginViewModel,
     * the one ViewModelProvider keeps for this activity.
     */
    public final LoginViewModel getViewModel() {
        Lazy delegate = this.viewModel$delegate;
        KProperty propertyRef = $$delegatedProperties[0];
        return (LoginViewModel) delegate.getValue();
    }

    /**
     * Static bridge that lets code outside this class reach the view model of a given activity.
     */
    public static final LoginViewModel access$getViewModel$p(LoginActivity $this) {
        return $this.getViewModel();
    }

    /**
     * Both dialog texts come from string resources, and IgnoredIntLambda is passed as the handler.
     */
    public static final void showPrivateAccountDialog(LoginActivity $this) {
        String title = $this.getString(R.string.title_private_acc);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.title_private_acc)");
        String message = $this.getString(R.string.msg_private_account);
        Intrinsics.checkExpressionValueIsNotNull(message, "getString(R.string.msg_private_account)");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        DialogHelper.showMessageDialog$default(dialogHelper, $this, true, title, message, false, null, null, IgnoredIntLambda.INSTANCE, 96);
    }

    public static final void showUserNotFoundDialog(LoginActivity $this) {
        Bundle bundle = new Bundle();
        // Reads the current username for the analytics bundle; if the LiveData holds null, the
        // bundle stores null under "username".
        String s = (String) $this.getViewModel().getUserName().getValue();
        bundle.putString("username", s);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance($this);
        analytics.logEvent("username_not_found", bundle);
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String title = $this.getString(R.string.tilte_usernotfound);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.tilte_usernotfound)");
        String s1 = $this.getString(R.string.msg_user_not_found);
        Intrinsics.checkExpressionValueIsNotNull(s1, "getString(R.string.msg_user_not_found)");
        // The username is read again and passed as the only format argument to msg_user_not_found.
        // Arrays.copyOf with length 1 yields that one-element argument array.
        String message = String.format(s1, Arrays.copyOf(new Object[]{$this.getViewModel().getUserName().getValue()}, 1));
        Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
        // Unlike the private-account dialog, this call sets both button texts itself and hands
        // FindUsernameHintHandler the activity.
        dialogHelper.showMessageDialog($this, true, title, message, true, "How to find username", "Ok", new FindUsernameHintHandler($this));
    }

    static {
        // Builds the one-entry property array that getViewModel reads at index 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl property = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "mLoginViewModel",
                "getMLoginViewModel()Lcom/fenrotra/login/LoginViewModel;");
        Reflection.property1(property);
        properties[0] = property;
        $$delegatedProperties = properties;
    }
}
