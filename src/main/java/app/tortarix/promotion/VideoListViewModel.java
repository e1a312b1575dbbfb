/*
 * Android view model holding three lazily built values: a LiveData for a VideoModel, a LiveData
 * for a Boolean response, and a ParseHelper. Each is made by its factory's INSTANCE and stored as
 * a Lazy. getVideoModel and ResponseObserver read the LiveData holders through Lazy.getValue,
 * which gives the same instance on every call.
 */
package app.tortarix.promotion;

import android.app.Application;

import com.fenrotra.model.VideoModel;

import e.d.b.b.g.a.jj1;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class VideoListViewModel extends AndroidViewModel {

    public final Lazy mVideoModel;

    public final Lazy callbackResponse;

    public final Lazy mParseRepository;

    /**
     * Indexed by position: 0 is mVideoModel, 1 is callbackResponse and 2 is mParseRepository.
     * getVideoModel and ResponseObserver look up their entries by those numbers.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Returns the video holder, which has no value until something sets it.
     */
    public final MutableLiveData<VideoModel> getVideoModel() {
        Lazy lazyValue = mVideoModel;
        KProperty property = delegatedProperties[0];
        return (MutableLiveData<VideoModel>) lazyValue.getValue();
    }

    // property references backing the lazily created fields
    static {
        PropertyReference1Impl mutablePropertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VideoListViewModel.class), "mVideoModel", "getMVideoModel()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(mutablePropertyReference1Impl);
        PropertyReference1Impl mutablePropertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VideoListViewModel.class), "callbackResponse", "getCallbackResponse()Landroidx/lifecycle/MutableLiveData;");
        Reflection.property1(mutablePropertyReference1Impl2);
        PropertyReference1Impl mutablePropertyReference1Impl3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(VideoListViewModel.class), "mParseRepository", "getMParseRepository()Lcom/fenrotra/repository/ParseRepository;");
        Reflection.property1(mutablePropertyReference1Impl3);
        // Array order must match the indices used elsewhere; reordering these three references
        // would hand callers the wrong property.
        delegatedProperties = new KProperty[] { (KProperty) mutablePropertyReference1Impl, (KProperty) mutablePropertyReference1Impl2, (KProperty) mutablePropertyReference1Impl3 };
    }

    public VideoListViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkParameterIsNotNull(null, "application");
            throw null;
        }

        application.getApplicationContext();
        mVideoModel = jj1.a(VideoLiveDataFactory.INSTANCE);
        callbackResponse = jj1.a(BooleanLiveDataFactory.INSTANCE);
        mParseRepository = jj1.a(ParseRepositoryFactory.INSTANCE);
    }
}
