/*
 * A no-argument function that always returns false, shared through the single INSTANCE created
 * when the class loads.
 */
package com.fenrotra.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnFalse extends Lambda<Boolean> implements Function0<Boolean> {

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
