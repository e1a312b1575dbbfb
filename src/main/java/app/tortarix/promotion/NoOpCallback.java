/*
 * Callback that does nothing with its Integer except unbox it, so null throws; the shared INSTANCE
 * serves where a Function1 must be passed.
 */
package app.tortarix.promotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        return Unit.INSTANCE;
    }

    public NoOpCallback() {
        super(1);
    }
}
