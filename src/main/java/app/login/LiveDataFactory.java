/*
 * A zero-argument factory that returns a new MutableLiveData of String with no value set. The two
 * shared instances differ only in their type code: LoginViewModel builds errorMessage from
 * plainFactory and userName from defaultFactory.
 */
package app.login;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory extends Lambda<MutableLiveData<String>> implements Function0<MutableLiveData<String>> {
    public static final LiveDataFactory defaultFactory = new LiveDataFactory(1);
    public static final LiveDataFactory plainFactory = new LiveDataFactory(0);
    public final int type;

    public LiveDataFactory(int type) {
        super(0);
        this.type = type;
    }

    @Override
    public final MutableLiveData<String> invoke() {
        int i = this.type;
        // Type codes 0 and 1 both give an empty holder. Any other code reaches throw null and
        // fails with a NullPointerException.
        if (i != 0) {
            if (i == 1) {
                return new MutableLiveData<>();
            }
            throw null;
        }
        return new MutableLiveData<>();
    }
}
