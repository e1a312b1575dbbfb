/*
 * Adapts two Function1 callbacks to an RxJava Observer: each item goes to onNextAction and an
 * error goes to onErrorAction, while completion and subscription do nothing.
 */
package app.network.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used to convert callback into [Observer]
 */
public final class CallbackObserver implements Observer<Object> {
    public final Function1 onNextAction;
    public final Function1 onErrorAction;

    @Override
    public void onNext(Object t) {
        // The callback's return value is discarded.
        this.onNextAction.invoke(t);
    }

    @Override
    public void onError(Throwable e) {
        // A null error fails Kotlin's parameter check before onErrorAction can run.
        if (e == null) {
            Intrinsics.checkParameterIsNotNull(null, "e");
            throw null;
        }
        this.onErrorAction.invoke(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is not stored, so this observer cannot cancel its own subscription.
        if (d == null) {
            Intrinsics.checkParameterIsNotNull(null, "d");
            throw null;
        }
    }

    public CallbackObserver(Function1 onNext, Function1 onError) {

        this.onNextAction = onNext;
        this.onErrorAction = onError;
    }
}
