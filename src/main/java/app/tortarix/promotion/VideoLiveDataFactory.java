/*
 * Makes a fresh MutableLiveData for a VideoModel on each invoke. VideoListViewModel passes the
 * shared INSTANCE to jj1.a for its mVideoModel, which getVideoModel returns.
 */
package app.tortarix.promotion;

import com.fenrotra.model.VideoModel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Gives the video holder no starting value, like the response holder.
 */
public final class VideoLiveDataFactory extends Lambda<MutableLiveData<VideoModel>> implements Function0<MutableLiveData<VideoModel>> {

    public static final VideoLiveDataFactory INSTANCE = new VideoLiveDataFactory();

    @Override
    public MutableLiveData<VideoModel> invoke() {
        return new MutableLiveData<VideoModel>();
    }

    public VideoLiveDataFactory() {
        // The argument is the arity, zero for Function0's invoke.
        super(0);
    }
}
