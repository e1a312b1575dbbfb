/*
 * The success side of a profile request. It forwards the received response to the wrapped
 * two-argument callback with an empty message, and the receiver reads that empty message as
 * success.
 */
package app.login;

import com.fenrotra.model.UserResponseModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileSuccessCallback extends Lambda<Unit> implements Function1<UserResponseModel, Unit> {
    public final Function2 callback;

    public ProfileSuccessCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(UserResponseModel userResponseModel) {
        // A null response fails Kotlin's parameter check, so the callback never receives a null
        // response paired with an empty message.
        if (userResponseModel != null) {
            this.callback.invoke(userResponseModel, "");
            return Unit.INSTANCE;
        }
        Intrinsics.checkParameterIsNotNull(null, "userResponseModel");
        throw null;
    }
}
