/*
 * Gson type token that keeps the ArrayList<TLLikePromotionModel> element type available at runtime
 * despite generic erasure.
 */
package app.util;

import com.google.gson.reflect.TypeToken;
import com.fenrotra.model.TLLikePromotionModel;

import java.util.ArrayList;

public final class LikePromotionListType extends TypeToken<ArrayList<TLLikePromotionModel>> {
}
