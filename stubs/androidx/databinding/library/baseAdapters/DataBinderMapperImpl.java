// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (data-binding runtime not served here).
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

/** The base adapters library has no layouts of its own, so it binds nothing. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
