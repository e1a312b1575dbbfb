/*
 * An integer callback that unboxes its argument, ignores it and returns Unit. A single shared
 * INSTANCE is kept.
 */
package app.more.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitIntLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final UnitIntLambda INSTANCE = new UnitIntLambda();

    public UnitIntLambda() {
        super(1);
    }

    /**
     * A null argument throws a NullPointerException when it is unboxed.
     */
    @Override
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
