package app.tortarix.promotion;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the response holder no starting value, so its observer hears only the promotion's result.
 */
public final class BooleanLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();

    @Override
    public MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<Boolean>();
    }

    public BooleanLiveDataFactory() {
        super(0);
    }
}
