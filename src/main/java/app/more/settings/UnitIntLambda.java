package app.more.settings;

import q.Unit;
import q.n.b.Function1;
import q.n.c.Lambda;

/**
 * Unboxes its Integer argument and discards it; a null argument throws NullPointerException.
 */
public final class UnitIntLambda extends Lambda implements Function1<Integer, Unit> {
    public static final UnitIntLambda INSTANCE = new UnitIntLambda();

    public UnitIntLambda() {
        super(1);
    }

    @Override
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
