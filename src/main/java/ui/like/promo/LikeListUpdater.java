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

import k.w.d.w;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Takes a fetched video page, closes the progress dialog, appends each item to fragment.videos as
 * a VideoModel and submits the list to the adapter.
 */
public final class LikeListUpdater extends Lambda implements Function1<UserVideoModel, Unit> {
    public final LikeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        UserVideoModel userVideoModel = (UserVideoModel) obj;
        // A null page throws before the dialog is touched.
        if (userVideoModel == null) {
            Intrinsics.a("it");
            throw null;
        }
        Dialog dialog = DialogHelper.progressDialog;
        // The shared progress dialog must exist; a null dialog throws.
        if (dialog == null) {
            Intrinsics.b("dialog");
            throw null;
        } else if (dialog.isShowing()) {
            Dialog dialog2 = DialogHelper.progressDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            } else {
                Intrinsics.b("dialog");
                throw null;
            }
        }
        if (userVideoModel.getVideoBodyModel() != null) {
            Collection collection = userVideoModel.getVideoBodyModel().getItemListData();
            // A null body or an empty item list leaves videos and the adapter as they were.
            if (!(collection == null || collection.isEmpty())) {
                // Items are appended and nothing is removed, so repeated pages add to the same
                // list.
                for (UserVideoModelList userVideoModelList : userVideoModel.getVideoBodyModel().getItemListData()) {
                    UserVideoDataModel userVideoDataModel = userVideoModelList.getUserVideoDataModel();
                    UserInfoModel userInfoModel = userVideoModelList.getUserInfoModel();
                    Collection coversOrigin = userVideoDataModel.getCoversOrigin();
                    String str = "";
                    // Cover without query, served from the default CDN host
                    String originCover = !(coversOrigin == null || coversOrigin.isEmpty())
                            ? jj1.a((String) q.r.e_2.a((CharSequence) userVideoDataModel.getCoversOrigin().get(0), new String[]{"?x"}, false, 0, 6).get(0), "p16-tiktok-va.ibyteimg.com", "p16-va-default.akamaized.net", false, 4)
                            : "";
                    ArrayList<VideoModel> videos = this.fragment.videos;
                    String id = userVideoDataModel.getId();
                    // Unlike the cover lists, the URL list and the share-cover list are not
                    // checked and must each hold at least one entry.
                    String videoUrl = (String) userVideoDataModel.getVideo().getUrls().get(0);
                    Collection coversDynamic = userVideoDataModel.getCoversDynamic();
                    // With no dynamic cover this argument stays "".
                    if (!(coversDynamic == null || coversDynamic.isEmpty())) {
                        str = (String) userVideoDataModel.getCoversDynamic().get(0);
                    }
                    int diggCount = userVideoDataModel.getDiggCount();
                    String userId = userInfoModel.getUserId();
                    String uniqueId = userInfoModel.getUniqueId();
                    String shareCover = (String) userVideoDataModel.getShareCover().get(0);
                    videos.add(new VideoModel(id, videoUrl, originCover, str, diggCount, userId, uniqueId, 0, 0, shareCover, 384, null));
                }
                Lazy lazyValue = this.fragment.userVideoAdapterLazy;
                KProperty property = LikeFragment.propertyDelegates[1];
                w adapter = (VideoListAdapter) lazyValue.getValue();
                // Cast to ArrayList further down, so this must return an ArrayList.
                List list = q.k.a.a((Collection) this.fragment.videos);
                // Submit the new list to the adapter's differ
                k.w.d.e_2 differ = adapter.c;
                // Every submit takes a new generation number, which is passed to the background
                // task below.
                int generation = ++differ.g;
                List currentList = differ.e;
                // Passing the same list object submits nothing, though the generation has still
                // advanced.
                if (list != currentList) {
                    List readOnlyList = differ.f;
                    // First submit: no diff runs; the list and a read-only view of it are
                    // installed at once, with a range from 0 to the list's size.
                    if (currentList == null) {
                        differ.e = list;
                        differ.f = Collections.unmodifiableList(list);
                        differ.a.c(0, ((ArrayList) list).size());
                        differ.a(readOnlyList, null);
                    } else {
                        // Later submits queue the old list, the new list and the generation
                        // through execute.
                        differ.b.b.execute(new k.w.d.d(differ, currentList, list, generation, null));
                    }
                }
                Lazy lazyValue2 = this.fragment.userVideoAdapterLazy;
                KProperty property2 = LikeFragment.propertyDelegates[1];
                ((VideoListAdapter) lazyValue2.getValue()).a.b();
            }
        }
        return Unit.INSTANCE;
    }

    public LikeListUpdater(LikeFragment likeFragment) {
        super(1);
        this.fragment = likeFragment;
    }
}
