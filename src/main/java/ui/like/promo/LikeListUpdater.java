/*
 * Handler for a user-video response shown in LikeFragment. It first dismisses the shared progress
 * dialog if it is showing. It then turns each entry of the response's item list into a VideoModel
 * appended to the fragment's videos list. Finally it gives a mutable copy of that list to the
 * lazily created VideoListAdapter and forces a full redraw. A missing body or an empty item list
 * leaves both videos and the adapter untouched, but the dialog is still dismissed.
 */
package ui.like.promo;

import android.app.Dialog;

import app.adapter.VideoListAdapter;
import app.util.DialogHelper;

import com.fenrotra.home.ui.like.LikeFragment;
import com.fenrotra.model.UserInfoModel;
import com.fenrotra.model.VideoModel;
import com.fenrotra.model.video.UserVideoDataModel;
import com.fenrotra.model.video.UserVideoModel;
import com.fenrotra.model.video.UserVideoModelList;

import e.d.b.b.g.a.jj1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class LikeListUpdater extends Lambda<Unit> implements Function1<UserVideoModel, Unit> {
    public final LikeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(UserVideoModel obj) {
        UserVideoModel userVideoModel = (UserVideoModel) obj;
        // A null response fails Kotlin's parameter check before the dialog is touched.
        if (userVideoModel == null) {
            Intrinsics.checkParameterIsNotNull(null, "it");
            throw null;
        }
        Dialog dialog = DialogHelper.progressDialog;
        // The dialog must have been created earlier; an unset one throws instead of being skipped.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        } else if (dialog.isShowing()) {
            Dialog dialog2 = DialogHelper.progressDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
        // A null body, or a null or empty item list, skips the whole update and returns Unit.
        if (userVideoModel.getVideoBodyModel() != null) {
            Collection collection = userVideoModel.getVideoBodyModel().getItemListData();
            if (!(collection == null || collection.isEmpty())) {
                for (UserVideoModelList userVideoModelList : userVideoModel.getVideoBodyModel().getItemListData()) {
                    // Each item must carry non-null data and user-info models, because both are
                    // read directly below.
                    UserVideoDataModel userVideoDataModel = userVideoModelList.getUserVideoDataModel();
                    UserInfoModel userInfoModel = userVideoModelList.getUserInfoModel();
                    Collection coversOrigin = userVideoDataModel.getCoversOrigin();
                    // For the origin cover, the first URL is cut at the first "?x", and the part
                    // before it is passed to jj1.a together with two host names. When there are no
                    // origin covers, an empty string is used.
                    String str = "";
                    // Cover without query, served from the default CDN host
                    String originCover = !(coversOrigin == null || coversOrigin.isEmpty())
                            ? jj1.a((String) StringsKt.split((CharSequence) userVideoDataModel.getCoversOrigin().get(0), new String[]{"?x"}, false, 0).get(0), "p16-tiktok-va.ibyteimg.com", "p16-va-default.akamaized.net", false, 4)
                            : "";
                    // New items are appended, so entries from earlier responses stay. Running the
                    // same response twice adds its videos twice.
                    ArrayList<VideoModel> videos = this.fragment.videos;
                    String id = userVideoDataModel.getId();
                    // Index 0 is read without a size check here and for the share cover, so an
                    // empty URL or share-cover list throws IndexOutOfBoundsException.
                    String videoUrl = (String) userVideoDataModel.getVideo().getUrls().get(0);
                    Collection coversDynamic = userVideoDataModel.getCoversDynamic();
                    if (!(coversDynamic == null || coversDynamic.isEmpty())) {
                        // The dynamic cover stays "" unless at least one is present, in which case
                        // the first is used.
                        str = (String) userVideoDataModel.getCoversDynamic().get(0);
                    }
                    int diggCount = userVideoDataModel.getDiggCount();
                    String userId = userInfoModel.getUserId();
                    String uniqueId = userInfoModel.getUniqueId();
                    String shareCover = (String) userVideoDataModel.getShareCover().get(0);
                    // Zeros fill the eighth and ninth constructor arguments for every item.
                    videos.add(new VideoModel(id, videoUrl, originCover, str, diggCount, userId, uniqueId, 0, 0, shareCover));
                }
                Lazy lazyValue = this.fragment.userVideoAdapterLazy;
                KProperty property = LikeFragment.propertyDelegates[1];
                // Reading the Lazy's value creates the adapter on first use and reuses that same
                // instance on later calls.
                ListAdapter adapter = (VideoListAdapter) lazyValue.getValue();
                // ListAdapter ignores a submit of the same list instance, so a new copy is passed
                // each time. For example, 3 earlier videos plus 2 new items submit a 5-element
                // list.
                List list = CollectionsKt.toMutableList((Collection) this.fragment.videos);
                // Submit the new list to the adapter's differ
                adapter.submitList(list);
                // notifyDataSetChanged then redraws every row, whatever the differ computed from
                // the submitted list.
                Lazy lazyValue2 = this.fragment.userVideoAdapterLazy;
                KProperty property2 = LikeFragment.propertyDelegates[1];
                ((VideoListAdapter) lazyValue2.getValue()).notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }

    public LikeListUpdater(LikeFragment likeFragment) {
        super(1);
        this.fragment = likeFragment;
    }
}
