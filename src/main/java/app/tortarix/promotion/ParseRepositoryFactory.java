package app.tortarix.promotion;

import app.parse.callback.ParseHelper;

import q.n.c.g;

/**
 * Each run builds a new ParseHelper. Nothing here keeps or reuses it.
 */
public final class ParseRepositoryFactory extends g implements q.n.b.a<ParseHelper> {

    public static final ParseRepositoryFactory INSTANCE = new ParseRepositoryFactory();

    @Override
    public Object invoke() {
        return new ParseHelper();
    }

    public ParseRepositoryFactory() {
        super(0);
    }
}
