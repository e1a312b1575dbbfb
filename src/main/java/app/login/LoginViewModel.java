package app.login;

import android.app.Application;

import e.d.b.b.g.a.jj1;

import k.q.MutableLiveData;

import q.Lazy;
import q.n.c.Intrinsics;
import q.n.c.PropertyReference1Impl;
import q.n.c.Reflection;
import q.p.KProperty;

/**
 * Login screen state. userName and errorMessage each sit behind a Lazy built from a different
 * LiveDataFactory type and are read through getValue().
 */
public final class LoginViewModel extends e.f.a.a {
    public static final KProperty[] propertyRefs;
    public final Lazy errorMessage$delegate = jj1.a(LiveDataFactory.plainFactory);
    public final Lazy userName$delegate = jj1.a(LiveDataFactory.defaultFactory);

    public LoginViewModel(Application application) {
        super(application);
        // A null application throws, but only after the superclass constructor has run.
        if (application != null) {
            // the isProgress delegate is created but never kept
            jj1.a(BooleanLiveDataFactory.INSTANCE);
            return;
        }
        Intrinsics.throwParameterIsNullException("application");
        throw null;
    }

    /**
     * propertyRefs indexes follow the static block order: 0 userName, 1 errorMessage, 2
     * isProgress. Reordering that block shifts these lookups.
     */
    public final MutableLiveData<String> getErrorMessage() {
        Lazy lazyValue = this.errorMessage$delegate;
        KProperty propertyReference1Impl = propertyRefs[1];
        return (MutableLiveData) lazyValue.getValue();
    }

    public final MutableLiveData<String> getUserName() {
        Lazy lazyValue = this.userName$delegate;
        KProperty propertyReference2Impl = propertyRefs[0];
        return (MutableLiveData) lazyValue.getValue();
    }

    static {
        // Three references are stored in a fixed order; the getters rely on index 0 and index 1.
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
