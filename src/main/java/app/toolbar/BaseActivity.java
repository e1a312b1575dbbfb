package app.toolbar;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Screen whose layout is inflated through its data-binding class; subclasses give the layout and
 * hand their view model to the binding in bindViewModel.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppActivity {

    private B binding;

    public abstract int getLayoutId();

    public void bindViewModel() {
    }

    public B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        bindViewModel();
    }
}
