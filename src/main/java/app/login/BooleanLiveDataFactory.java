package app.login;

import k.q.MutableLiveData;

import q.n.b.Function0;
import q.n.c.Lambda;

public final class BooleanLiveDataFactory extends Lambda implements Function0<MutableLiveData<Boolean>> {
    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();

    public BooleanLiveDataFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<Boolean> invoke() {
        // Starts at false rather than null, so observers get a defined first value.
        return new MutableLiveData<>(false);
    }
}
