/*
 * Makes a new ParseHelper each time it is invoked; VideoListViewModel passes the shared INSTANCE
 * to jj1.a and keeps the result as its mParseRepository Lazy.
 */
package app.tortarix.promotion;

import app.parse.callback.ParseHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParseRepositoryFactory extends Lambda<ParseHelper> implements Function0<ParseHelper> {

    public static final ParseRepositoryFactory INSTANCE = new ParseRepositoryFactory();

    @Override
    public ParseHelper invoke() {
        return new ParseHelper();
    }

    public ParseRepositoryFactory() {
        super(0);
    }
}
