package app.tortarix.promotion;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the response holder a starting value of false rather than leaving it empty.
 */
public final class BooleanLiveDataFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();

    @Override
    public MutableLiveData<Boolean> invoke() {
        return new MutableLiveData<Boolean>(Boolean.valueOf(false));
    }

    public BooleanLiveDataFactory() {
        super(0);
    }
}
