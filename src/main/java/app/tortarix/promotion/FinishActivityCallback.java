/*
 * Dialog callback that finishes the LikePromotionActivity held by the PromotionObserver. It
 * ignores the Integer it gets apart from unboxing it, so a null argument throws.
 */
package app.tortarix.promotion;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final PromotionObserver listener;

    @Override
    public Unit invoke(Integer o) {
        ((Number) o).intValue();
        listener.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityCallback(PromotionObserver listener) {
        super(1);
        this.listener = listener;
    }
}
