/*
 * Shared no-argument factory that builds a new ParseHelper on every invoke. PromoViewModel passes
 * INSTANCE to jj1.a to obtain its parseRepository Lazy.
 */
package app.home.share;

import app.parse.callback.ParseHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParseRepositoryFactory extends Lambda<ParseHelper> implements Function0<ParseHelper> {
    public static final ParseRepositoryFactory INSTANCE = new ParseRepositoryFactory();

    public ParseRepositoryFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public ParseHelper invoke() {
        return new ParseHelper();
    }
}
