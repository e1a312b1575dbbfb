/*
 * Handles the integer result of a dialog for the LikePromotionActivity held by a
 * StarSelectionCallback owner. In mode 0, a result of 1 shows a progress dialog and reads the
 * selected promotion's like count and the view model's current video. It then asks Parse in the
 * background for the first TLLikePromotion record with that video's id. In mode 1, a result of 1
 * finishes the activity with result code -1.
 */
package app.tortarix.promotion;

import com.parse.ParseQuery;
import com.fenrotra.activity.tortarix.LikePromotionActivity;
import com.fenrotra.model.VideoModel;

import app.parse.callback.ParseHelper;
import app.util.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class LikePromotionCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final Object owner;
    public final int mode;
    public LikePromotionCallback(int mode, Object owner) {
        // The value 1 is the Kotlin lambda arity, because invoke takes one argument.
        super(1);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Integer obj) {
        // The argument is unboxed through Number, so a null argument throws here.
        int intValue = ((Number) obj).intValue();
        switch (mode) {
            case 0:
        if (intValue == 1) {
            DialogHelper.showProgressDialog(((StarSelectionCallback) owner).activity);
            VideoListViewModel viewModel = LikePromotionActivity.access$getViewModel$p(((StarSelectionCallback) owner).activity);
            LikePromotionActivity activity = ((StarSelectionCallback) owner).activity;
            // selectedPosition must be a valid index into promoModels, or get() throws.
            int noOfLikes = activity.promoModels.get(activity.selectedPosition).getNoOfLikes();
            KProperty kProperty = VideoListViewModel.delegatedProperties[2];
            ParseHelper parseHelper = (ParseHelper) viewModel.mParseRepository.getValue();
            Object value = viewModel.getVideoModel().getValue();
            // The video model must already be loaded, because a null value throws here and the
            // progress dialog is already showing.
            if (value == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkExpressionValueIsNotNull(value, "mVideoModel.value!!");
            VideoModel videoModel = (VideoModel) value;
            ResponseObserver responseObserver = new ResponseObserver(viewModel);
            if (parseHelper == null) {
                throw null;
            }
            // Look up an existing like promotion for the selected video
            ParseQuery query = new ParseQuery<>("TLLikePromotion");
            String videoId = videoModel.getVideoId();
            query.whereEqualTo("video_id", videoId);
            // The callback receives the like count, the video and the observer that reports back
            // to the view model.
            query.getFirstInBackground(new app.parse.callback.LikePromotionCallback<>(noOfLikes, videoModel, responseObserver));
        }
        break;
        case 1: {
            if (intValue == 1) {
                ((StarSelectionCallback) owner).activity.setResult(-1);
                ((StarSelectionCallback) owner).activity.finish();
            }
            break;
        }
            default:
                // An unknown mode throws a NullPointerException instead of returning Unit.
                throw null;
        }
        return Unit.INSTANCE;
    }
}
