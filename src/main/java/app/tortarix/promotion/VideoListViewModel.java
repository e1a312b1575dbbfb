package app.tortarix.promotion;

import android.app.Application;

import com.fenrotra.model.VideoModel;

import e.d.b.b.g.a.jj1;

import k.q.r_2;

import q.n.c.f;
import q.n.c.i;
import q.n.c.k_2;
import q.p.e_2;

/**
 * Holds the video holder, the boolean response holder and the repository, each supplied by its own
 * factory.
 */
public final class VideoListViewModel extends e.f.a.a {

    public final q.c mVideoModel;

    public final q.c callbackResponse;

    public final q.c mParseRepository;

    public static final e_2[] delegatedProperties;

    public final r_2<VideoModel> getVideoModel() {
        q.c lazyValue = mVideoModel;
        e_2 property = delegatedProperties[0];
        return (r_2<VideoModel>) lazyValue.getValue();
    }

    // property references backing the lazily created fields
    static {
        i mutablePropertyReference1Impl = new i(k_2.a(VideoListViewModel.class), "mVideoModel", "getMVideoModel()Landroidx/lifecycle/MutableLiveData;");
        k_2.a(mutablePropertyReference1Impl);
        i mutablePropertyReference1Impl2 = new i(k_2.a(VideoListViewModel.class), "callbackResponse", "getCallbackResponse()Landroidx/lifecycle/MutableLiveData;");
        k_2.a(mutablePropertyReference1Impl2);
        i mutablePropertyReference1Impl3 = new i(k_2.a(VideoListViewModel.class), "mParseRepository", "getMParseRepository()Lcom/fenrotra/repository/ParseRepository;");
        k_2.a(mutablePropertyReference1Impl3);
        // Array order fixes the indexes used elsewhere: 0 is video, 1 is response, 2 is
        // repository. Reordering it breaks getVideoModel and ResponseObserver.
        delegatedProperties = new e_2[] { (e_2) mutablePropertyReference1Impl, (e_2) mutablePropertyReference1Impl2, (e_2) mutablePropertyReference1Impl3 };
    }

    public VideoListViewModel(Application application) {
        super(application);
        // A null application ends construction with an exception before any field is assigned.
        if (application == null) {
            f.a("application");
            throw null;
        }

        application.getApplicationContext();
        mVideoModel = jj1.a(VideoLiveDataFactory.INSTANCE);
        callbackResponse = jj1.a(BooleanLiveDataFactory.INSTANCE);
        mParseRepository = jj1.a(ParseRepositoryFactory.INSTANCE);
    }
}
