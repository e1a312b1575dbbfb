/*
 * Int callback that takes a position in LikeFragment's videos list and starts
 * LikePromotionActivity for a result. It passes the VideoModel at that position as the extra_video
 * extra and the fragment's loginRequestCode as the request code.
 */
package ui.like.promo;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenrotra.activity.tortarix.LikePromotionActivity;

import com.fenrotra.home.ui.like.LikeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenVideoAction extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LikeFragment owner;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        Fragment fragment = this.owner;
        // The position must be within videos. For example, 3 with only 3 entries throws
        // IndexOutOfBoundsException before any activity starts.
        Intent putExtra = new Intent(this.owner.getContext(), LikePromotionActivity.class).putExtra("extra_video", this.owner.videos.get(intValue));
        // Because the fragment starts the activity, the result comes back to this fragment's
        // onActivityResult with this code.
        int requestCode = this.owner.loginRequestCode;
        // A fragment without a host throws an IllegalStateException naming the fragment.
        fragment.startActivityForResult(putExtra, requestCode);
        return Unit.INSTANCE;
    }

    public OpenVideoAction(LikeFragment likeOwner) {
        super(1);
        this.owner = likeOwner;
    }
}
