package app.tortarix.promotion;

import com.fenrotra.model.VideoModel;

import k.q.r_2;

import q.n.c.g;

/**
 * Gives the video holder no starting value, unlike the response holder, which starts at false.
 */
public final class VideoLiveDataFactory extends g implements q.n.b.a<r_2<VideoModel>> {

    public static final VideoLiveDataFactory INSTANCE = new VideoLiveDataFactory();

    @Override
    public Object invoke() {
        return new r_2<VideoModel>();
    }

    public VideoLiveDataFactory() {
        super(0);
    }
}
