/*
 * Shows the user's star count in the title text of the buy-stars layout, reading it from the
 * BuyStarsViewModel's LiveData. setViewModel(), a change of that LiveData (through onFieldChange)
 * and invalidateAll() each set one dirty bit and request a rebind. executeBindings() then takes
 * and clears the bits under the lock. If any of the three is set, it re-registers the LiveData and
 * formats the text. The toolbar, list and ad container are only exposed and are never written
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.buy.BuyStarsViewModel;

import com.google.android.gms.ads.AdView;
import com.fenrotra.R;

public class BuyStarsBindingImpl extends StarsBinding {

    /**
     * Ids for views reached without a binding tag. The title text at slot 1 is absent because its
     * binding tag locates it, and the constructor clears that tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // State to implement data binding of variables
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rvBuyStars, 3);
        sViewsWithIds.put(R.id.adView_container, 4);
    }

    public BuyStarsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views by binding index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BuyStarsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives room for the single observed LiveData, which
        // executeBindings() registers at local id 0.
        super(bindingComponent, root, 1
            , (AdView) bindings[4]
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BuyStarsViewModel viewModel = mViewModel;
        String starsText = null;
        Integer viewModelStarsValue = null;
        // 0x7 covers all three bits: 0x1 from a LiveData change, 0x2 from setViewModel() and 0x4
        // from invalidateAll().
        long starsDirty = dirtyFlags & 0x7L;
        if (starsDirty != 0L) {
            LiveData viewModelStars;
            if (viewModel != null) {
                viewModelStars = viewModel.getMUserStars();
            } else {
                viewModelStars = null;
            }
            // Registering on every pass moves the observation to the current view model's
            // LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(0, viewModelStars);
            if (viewModelStars != null) {
                viewModelStarsValue = (Integer) viewModelStars.getValue();
            }
            // With no view model or no value, null is passed to String.format as the argument.
            starsText = String.format(titleText.getResources().getString(R.string.msg_nos_stars), viewModelStarsValue);
        }
        if (starsDirty != 0L) {
            TextViewBindingAdapter.setText((TextView) this.titleText, (CharSequence) starsText);
        }
    }

    @Override
    public void setViewModel(BuyStarsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        return onChangeViewModelStars(fieldId);
    }

    /**
     * fieldId 0 is the only id that marks the stars bit. It returns true so the caller schedules a
     * rebind.
     */
    public final boolean onChangeViewModelStars(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
