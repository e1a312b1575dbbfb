package app.tortarix.promotion;

import k.q.r_2;

import q.j_2;
import q.n.b.l_2;
import q.n.c.g;
import q.p.e_2;

/**
 * Forwards each boolean result into the view model's response holder, the entry at index 1 of
 * delegatedProperties.
 */
public final class ResponseObserver extends g implements l_2<Boolean, j_2> {

    @Override
    public Object invoke(Object o) {
        boolean bool = (Boolean) o;

        VideoListViewModel viewModel = this.viewModel;
        q.c lazyValue = viewModel.callbackResponse;
        e_2 property = VideoListViewModel.delegatedProperties[1];

        ((r_2) lazyValue.getValue()).a(Boolean.valueOf(bool));

        return j_2.a;
    }

    public ResponseObserver(VideoListViewModel videoListViewModel) {
        super(1);
        this.viewModel = videoListViewModel;
    }

    public final VideoListViewModel viewModel;
}
