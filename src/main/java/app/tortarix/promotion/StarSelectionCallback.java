/*
 * Handles the choice of a promotion package by index for LikePromotionActivity. It records the
 * index in selectedPosition, which PromotionObserver reads later, then compares the cached star
 * balance with the package's star cost. A balance above zero that covers the cost opens an order
 * confirmation dialog; anything else opens an insufficient-stars alert. Both dialogs pass a
 * LikePromotionCallback built with this callback, tag 0 for the order and tag 1 for the alert.
 */
package app.tortarix.promotion;

import com.fenrotra.R;
import com.fenrotra.activity.tortarix.LikePromotionActivity;

import app.util.DialogHelper;
import app.util.PrefsHelper;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class StarSelectionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final LikePromotionActivity activity;

    @Override
    public Unit invoke(Integer o) {
        int index = ((Number) o).intValue();
        // Stored before the lookup below, so an index outside promoModels leaves selectedPosition
        // changed when get throws.
        activity.selectedPosition = index;

        int selectedStarCount = activity.promoModels.get(index).getNoOfStars();
        int userStars = PrefsHelper.getCachedPrefs().getInt("user_stars", 0);

        // Example: a balance of 30 and a cost of 20 open the order dialog. A balance of 10 and a
        // cost of 20 open the alert, and so does a balance of 0 with any cost, even 0.
        if (userStars > 0 && userStars >= selectedStarCount) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            LikePromotionActivity activity = this.activity;
            String string = activity.getString(R.string.title_order);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.title_order)");
            // title_order takes one argument, the like count. msg_order_followers below takes the
            // like count, then the star count, in that order.
            Object[] objArr = new Object[1];
            objArr[0] = this.activity.promoModels.get(this.activity.selectedPosition).getNoOfLikes();
            String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            String string2 = this.activity.getString(R.string.msg_order_followers);
            Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.msg_order_followers)");
            Object[] objArr2 = new Object[2];
            LikePromotionActivity activity2 = this.activity;
            objArr2[0] = activity2.promoModels.get(activity2.selectedPosition).getNoOfLikes();
            LikePromotionActivity activity3 = this.activity;
            objArr2[1] = activity3.promoModels.get(activity3.selectedPosition).getNoOfStars();
            String format2 = String.format(string2, Arrays.copyOf(objArr2, objArr2.length));
            Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
            dialogHelper.showMessageDialog(activity, true, format, format2, true, "Cancel", "Yes", new LikePromotionCallback(0, this));
        } else {
            DialogHelper dialogHelper2 = DialogHelper.INSTANCE;
            LikePromotionActivity activity4 = this.activity;
            String string3 = activity4.getString(R.string.title_alert);
            Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.title_alert)");
            String string4 = this.activity.getString(R.string.msg_insufficient_stars);
            Intrinsics.checkExpressionValueIsNotNull(string4, "getString(R.string.msg_insufficient_stars)");
            dialogHelper2.showMessageDialog(activity4, true, string3, string4, true, "Later", "Yes", new LikePromotionCallback(1, this));
        }

        return Unit.INSTANCE;
    }

    public StarSelectionCallback(LikePromotionActivity likePromotionActivity) {
        super(1);
        this.activity = likePromotionActivity;
    }
}
