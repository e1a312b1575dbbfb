/*
 * A view model for the login screen that holds the username and the error message as
 * MutableLiveData. Each is kept in a Lazy built from a LiveDataFactory instance and is read
 * through getValue by its getter. The static block builds property references for userName,
 * errorMessage and isProgress, and the constructor rejects a null Application.
 */
package app.login;

import android.app.Application;

import e.d.b.b.g.a.jj1;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LoginViewModel extends AndroidViewModel {
    /**
     * Indexed as userName 0, errorMessage 1 and isProgress 2. The getters rely on this order, set
     * in the static block.
     */
    public static final KProperty[] propertyRefs;
    /**
     * Uses plainFactory, so the error message starts with no value and LoginErrorObserver shows
     * nothing until a non-empty string is set.
     */
    public final Lazy errorMessage$delegate = jj1.a(LiveDataFactory.plainFactory);
    public final Lazy userName$delegate = jj1.a(LiveDataFactory.defaultFactory);

    public LoginViewModel(Application application) {
        super(application);
        // A null application reaches Kotlin's parameter null check, which throws. The throw null
        // after that check is never reached.
        if (application != null) {
            // the isProgress delegate is created but never kept
            jj1.a(BooleanLiveDataFactory.INSTANCE);
            return;
        }
        Intrinsics.checkParameterIsNotNull(null, "application");
        throw null;
    }

    public final MutableLiveData<String> getErrorMessage() {
        Lazy lazyValue = this.errorMessage$delegate;
        KProperty propertyReference1Impl = propertyRefs[1];
        // The value comes from the Lazy, so every call returns the same MutableLiveData instance.
        return (MutableLiveData) lazyValue.getValue();
    }

    public final MutableLiveData<String> getUserName() {
        Lazy lazyValue = this.userName$delegate;
        KProperty propertyReference2Impl = propertyRefs[0];
        return (MutableLiveData) lazyValue.getValue();
    }

    static {
        // Three slots, one per declared property, including isProgress, which has no getter here.
        KProperty[] propertyRefArr = new KProperty[3];
        PropertyReference1Impl userNameRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginViewModel.class), "userName", "getUserName()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(userNameRef);
        propertyRefArr[0] = userNameRef;
        PropertyReference1Impl errorMessageRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginViewModel.class), "errorMessage", "getErrorMessage()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(errorMessageRef);
        propertyRefArr[1] = errorMessageRef;
        PropertyReference1Impl isProgressRef = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginViewModel.class), "isProgress", "isProgress()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(isProgressRef);
        propertyRefArr[2] = isProgressRef;
        propertyRefs = propertyRefArr;
    }
}
