/*
 * Wrapper that checks a user-video response is non-null and hands it unchanged to the wrapped
 * callback. It returns Unit whatever that callback returns.
 */
package ui.like.promo;

import com.fenrotra.model.video.UserVideoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResponseForwarder extends Lambda<Unit> implements Function1<UserVideoModel, Unit> {
    public final Function1 callback;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(UserVideoModel obj) {
        UserVideoModel userVideoModel = (UserVideoModel) obj;
        // A null response throws here, so the wrapped callback never sees null.
        if (userVideoModel == null) {
            Intrinsics.checkParameterIsNotNull(null, "userResponseModel");
            throw null;
        }
        // Any exception thrown by the wrapped callback passes straight through to the caller.
        this.callback.invoke(userVideoModel);
        return Unit.INSTANCE;
    }

    public ResponseForwarder(Function1 callback) {
        super(1);
        this.callback = callback;
    }
}
