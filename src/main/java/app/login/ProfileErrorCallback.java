package app.login;

import q.Unit;
import q.n.b.Function1;
import q.n.b.Function2;
import q.n.c.Intrinsics;
import q.n.c.Lambda;

public final class ProfileErrorCallback extends Lambda implements Function1<Throwable, Unit> {
    public final Function2 callback;

    public ProfileErrorCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        if (throwable != null) {
            Function2 function = this.callback;
            String message = throwable.getMessage();
            // A throwable without a message throws here and never reaches the callback. The
            // response is always null on this path.
            if (message != null) {
                function.invoke(null, message);
                return Unit.INSTANCE;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwParameterIsNullException("it");
        throw null;
    }
}
