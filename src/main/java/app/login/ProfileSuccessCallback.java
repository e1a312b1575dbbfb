package app.login;

import com.fenrotra.model.UserResponseModel;

import q.Unit;
import q.n.b.Function1;
import q.n.b.Function2;
import q.n.c.Intrinsics;
import q.n.c.Lambda;

public final class ProfileSuccessCallback extends Lambda implements Function1<UserResponseModel, Unit> {
    public final Function2 callback;

    public ProfileSuccessCallback(Function2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(UserResponseModel userResponseModel) {
        if (userResponseModel != null) {
            // The message must stay empty, because ProfileResponseHandler treats an empty message
            // as success.
            this.callback.invoke(userResponseModel, "");
            return Unit.INSTANCE;
        }
        Intrinsics.throwParameterIsNullException("userResponseModel");
        throw null;
    }
}
