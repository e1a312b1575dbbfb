/*
 * Throwable handler that discards any error it receives and returns Unit. Only a null argument
 * makes it throw, through Kotlin's parameter null check.
 */
package ui.like.promo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorIgnoringCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ErrorIgnoringCallback INSTANCE = new ErrorIgnoringCallback();

    public ErrorIgnoringCallback() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable obj) {
        // Any non-null throwable, whatever its type, ends here with no logging or rethrow.
        if (((Throwable) obj) != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "it");
        throw null;
    }
}
