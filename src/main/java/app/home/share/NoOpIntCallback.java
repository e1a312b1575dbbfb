/*
 * Int callback that accepts a value, ignores it and returns Unit. The shared INSTANCE fits
 * wherever a handler is required but no action is wanted.
 */
package app.home.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpIntCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

    public NoOpIntCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        // The discarded unboxing above still throws NullPointerException for a null argument.
        return Unit.INSTANCE;
    }
}
