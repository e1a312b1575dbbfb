/*
 * An integer callback that unboxes its argument, discards it and returns Unit. A single shared
 * INSTANCE is kept.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoredIntLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final IgnoredIntLambda INSTANCE = new IgnoredIntLambda();

    public IgnoredIntLambda() {
        super(1);
    }

    /**
     * A null argument still throws a NullPointerException when it is unboxed.
     */
    @Override
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
