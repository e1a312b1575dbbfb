/*
 * Handles a Parse lookup of a like promotion and then saves it. A found object has likeCount added
 * to its like_target, a not-found result starts a new TLLikePromotion record filled from the
 * VideoModel, and any other error reports false. The save finishes in ParseSaveCallback, which
 * reports through the same callback whether it succeeded.
 */
package app.parse.callback;

import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.fenrotra.model.VideoModel;

import e.d.b.b.g.a.jj1;

import kotlin.jvm.functions.Function1;

public final class LikePromotionCallback<T extends ParseObject> implements GetCallback<T> {
        public final int likeCount;
        public final VideoModel video;
        public final Function1 callback;

        @Override
        public void done(T obj, ParseException e) {
            // Built on every call but used only when the lookup returned no object.
            ParseObject newObject = new ParseObject("TLLikePromotion");
            // Only a lookup that found nothing creates a new record; any other error fails.
            if (e != null && e.getCode() != ParseException.OBJECT_NOT_FOUND) { callback.invoke(false); return; }
            ParseObject parseObject = obj != null?obj:newObject;
            // Example: a stored like_target of 100 with likeCount 50 is saved as 150; a missing
            // field reads as 0, giving 50.
            if(obj != null)  parseObject.put("like_target", parseObject.getInt("like_target") + likeCount);
            else {
                parseObject.put("userId", video.getUserId());
                parseObject.put("uniqueId", video.getUniqueId());
                // A new record starts with follow_target 0 and like_target equal to likeCount.
                parseObject.put("follow_target", 0);
                parseObject.put("video_id", video.getVideoId());
                parseObject.put("url", video.getVideoUrl());
                parseObject.put("coversOrigin", video.getCoversOrigin());
                parseObject.put("coversDynamic", video.getCoversDynamic());
                parseObject.put("like_target", likeCount);
            }
            ParseSaveCallback cb = new ParseSaveCallback(this);
            parseObject.saveInBackground(cb);
        }

        public LikePromotionCallback(int likeCount, VideoModel video, Function1 callback) {

            this.likeCount = likeCount;
            this.video = video;
            this.callback = callback;
        }
    }
