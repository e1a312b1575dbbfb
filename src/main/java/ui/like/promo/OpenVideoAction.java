package ui.like.promo;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenrotra.activity.tortarix.LikePromotionActivity;

import k.n.d.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens LikePromotionActivity for the video at the given position, passing it as "extra_video"
 * with loginRequestCode as the request code.
 */
public final class OpenVideoAction extends Lambda implements Function1<Integer, Unit> {
    public final LikeOwner owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Fragment fragment = this.owner.fragment;
        // The position must be a valid index into videos, or get throws.
        Intent putExtra = new Intent(this.owner.fragment.k(), LikePromotionActivity.class).putExtra("extra_video", this.owner.fragment.videos.get(intValue));
        int requestCode = this.owner.fragment.loginRequestCode;
        o_2 fragmentManager = fragment.w;
        // A null fragment.w throws an IllegalStateException naming the fragment.
        if (fragmentManager != null) {
            fragmentManager.a(fragment, putExtra, requestCode, null);
            return Unit.INSTANCE;
        }
        StringBuilder append = new StringBuilder().append("Fragment ");
        append.append(fragment);
        append.append(" not attached to Activity");
        throw new IllegalStateException(append.toString());
    }

    public OpenVideoAction(LikeOwner likeOwner) {
        super(1);
        this.owner = likeOwner;
    }
}
