package com.fenrotra.home;

import q.n.b.a;
import q.n.c.g;

/**
 * Stateless callback whose invoke always returns false. Use the shared INSTANCE instead of
 * creating new ones.
 */
public final class ReturnFalse extends g implements a<Boolean> {

    public static final ReturnFalse INSTANCE;

    @Override
    public Boolean invoke() {
        return false;
    }

    public ReturnFalse() {
        super(0);
    }

    static {
        ReturnFalse returnFalse = new ReturnFalse();
        INSTANCE = returnFalse;
    }
}
