/*
 * Receives a Boolean and sets it on the view model's callbackResponse LiveData, taken from its
 * Lazy field, so that holder's observers get the value. Because this uses setValue, it must run on
 * the main thread, as LiveData requires.
 */
package app.tortarix.promotion;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ResponseObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {

    @Override
    public Unit invoke(Boolean o) {
        boolean bool = (Boolean) o;

        VideoListViewModel viewModel = this.viewModel;
        Lazy lazyValue = viewModel.callbackResponse;
        KProperty property = VideoListViewModel.delegatedProperties[1];

        ((MutableLiveData) lazyValue.getValue()).setValue(Boolean.valueOf(bool));

        return Unit.INSTANCE;
    }

    public ResponseObserver(VideoListViewModel videoListViewModel) {
        super(1);
        this.viewModel = videoListViewModel;
    }

    public final VideoListViewModel viewModel;
}
