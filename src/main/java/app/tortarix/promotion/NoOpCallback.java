package app.tortarix.promotion;

import q.j_2;
import q.n.b.l_2;
import q.n.c.g;

/**
 * A shared callback that accepts an index and does nothing. One instance serves every caller.
 */
public final class NoOpCallback extends g implements l_2<Integer, j_2> {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        return j_2.a;
    }

    public NoOpCallback() {
        super(1);
    }
}
