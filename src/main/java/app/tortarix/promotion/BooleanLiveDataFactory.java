package app.tortarix.promotion;

import k.q.r_2;

import q.n.c.g;

/**
 * Gives the response holder a starting value of false rather than leaving it empty.
 */
public final class BooleanLiveDataFactory extends g implements q.n.b.a<r_2<Boolean>> {

    public static final BooleanLiveDataFactory INSTANCE = new BooleanLiveDataFactory();

    @Override
    public Object invoke() {
        return new r_2<Boolean>(Boolean.valueOf(false));
    }

    public BooleanLiveDataFactory() {
        super(0);
    }
}
