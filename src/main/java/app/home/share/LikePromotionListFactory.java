/*
 * Shared no-argument factory that returns a new, empty MutableLiveData for a like-promotion model
 * on each invoke. PromoViewModel's constructor passes its INSTANCE to jj1.a.
 */
package app.home.share;

import androidx.lifecycle.MutableLiveData;

import com.fenrotra.model.TLLikePromotionModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LikePromotionListFactory extends Lambda<MutableLiveData<TLLikePromotionModel>> implements Function0<MutableLiveData<TLLikePromotionModel>> {
    public static final LikePromotionListFactory INSTANCE = new LikePromotionListFactory();

    public LikePromotionListFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public MutableLiveData<TLLikePromotionModel> invoke() {
        // Each call creates a separate holder, so two callers never share a value through this
        // factory.
        return new MutableLiveData<>();
    }
}
