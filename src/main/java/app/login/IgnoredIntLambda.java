package app.login;

import q.Unit;
import q.n.b.Function1;
import q.n.c.Lambda;

/**
 * Unboxes its Integer argument and discards it; a null argument throws NullPointerException.
 */
public final class IgnoredIntLambda extends Lambda implements Function1<Integer, Unit> {
    public static final IgnoredIntLambda INSTANCE = new IgnoredIntLambda();

    public IgnoredIntLambda() {
        super(1);
    }

    @Override
    public Unit invoke(Integer obj) {
        ((Number) obj).intValue();
        return Unit.INSTANCE;
    }
}
