/*
 * The failure side of a profile request. It turns a Throwable into a message string and passes it,
 * with a null response, to the same two-argument callback that ProfileSuccessCallback feeds.
 * Because the success path passes an empty message, the receiver can tell the outcomes apart by
 * whether the message is empty.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final Function2 callback;

    public ProfileErrorCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(Throwable throwable) {
        // A null throwable fails Kotlin's parameter check on "it", and the callback is not called.
        if (throwable != null) {
            Function2 function = this.callback;
            String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
            // A throwable without a message passes its own description instead. The
            // response is always null on this path.
            if (message != null) {
                function.invoke(null, message);
                return Unit.INSTANCE;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
