/*
 * Handles the Boolean result of starting a like promotion for LikePromotionActivity, first closing
 * the shared progress dialog. On true it charges the selected package's star cost against the
 * cached balance and logs a start_promotion analytics event. It then shows a congratulation dialog
 * whose callback finishes the activity. On false it shows a short toast. The package is read from
 * promoModels at selectedPosition, which StarSelectionCallback sets before the order is confirmed.
 */
package app.tortarix.promotion;

import android.os.Bundle;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrotra.R;
import com.fenrotra.activity.tortarix.LikePromotionActivity;

import app.util.DialogHelper;
import app.util.PrefsHelper;

import androidx.lifecycle.Observer;

public final class PromotionObserver<T> implements Observer {

    public final LikePromotionActivity activity;

    @Override
    public void onChanged(Object o) {
        Boolean it = (Boolean) o;
        if (DialogHelper.progressDialog.isShowing())
            DialogHelper.progressDialog.dismiss();

        if (it) {

            LikePromotionActivity likeActivity = activity;
            int selectedStars = likeActivity.promoModels.get(likeActivity.selectedPosition).getNoOfStars();
            int noOfStars = PrefsHelper.getCachedPrefs().getInt("user_stars", 0);

            // A zero balance is left as is. Example: a balance of 50 and a 20-star package store
            // 30. StarSelectionCallback only offers the order when the balance covers the cost.
            if (noOfStars > 0) {
                PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "user_stars", Integer.valueOf(noOfStars - selectedStars));
                likeActivity.updateUserStars();
            }

            Bundle bundle = new Bundle();
            likeActivity = activity;
            bundle.putString("like_order", String.valueOf(
                    likeActivity.promoModels.get(likeActivity.selectedPosition).getNoOfLikes()));
            bundle.putString("user_id", activity.getPrefs().getString("user_id", ""));
            bundle.putString("user_stars",
                    String.valueOf(activity.getPrefs().getInt("user_stars", 0)));
            FirebaseAnalytics.getInstance(activity).logEvent("start_promotion", bundle);

            // mask 96 leaves both button labels at their defaults
            DialogHelper.showMessageDialog$default(DialogHelper.INSTANCE, activity, true,
                    activity.getString(R.string.title_cong),
                    activity.getString(R.string.msg_start_likes),
                    false, null, null,
                    new FinishActivityCallback(this), 96);
        } else {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
        }

    }

    public PromotionObserver(LikePromotionActivity likePromotionActivity) {
        activity = likePromotionActivity;
    }
}
