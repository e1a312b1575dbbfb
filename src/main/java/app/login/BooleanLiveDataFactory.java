/*
 * Supplies a new MutableLiveData that already holds false on each invocation, and LoginViewModel's
 * constructor passes the shared INSTANCE on as a zero-argument factory.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BooleanLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();

    public BooleanLiveDataFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<>(false);
    }
}
