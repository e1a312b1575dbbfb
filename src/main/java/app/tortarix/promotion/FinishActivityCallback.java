package app.tortarix.promotion;

import q.j_2;
import q.n.b.l_2;
import q.n.c.g;

/**
 * Closes the promotion screen held by the observer, whatever the integer argument is.
 */
public final class FinishActivityCallback extends g implements l_2<Integer, j_2> {

    public final PromotionObserver listener;

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        listener.activity.finish();
        return j_2.a;
    }

    public FinishActivityCallback(PromotionObserver listener) {
        super(1);
        this.listener = listener;
    }
}
