package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.buy.BuyStarsViewModel;

import com.google.android.gms.ads.AdView;
import com.fenrotra.R;

/**
 * Binds the title text to the star count held in the view model.
 */
public class BuyStarsBindingImpl extends StarsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // State to implement data binding of variables
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        // Slot 1, the title, is not in this table. Slot 0 is the root, giving 5 slots.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rvBuyStars, 3);
        sViewsWithIds.put(R.id.adView_container, 4);
    }

    public BuyStarsBindingImpl(k.l.e_2 bindingComponent, View root) {
        // Collects the layout's views by binding index
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 5, sViewsWithIds));
    }

    private BuyStarsBindingImpl(k.l.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AdView) bindings[4]
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        root.setTag(k.l.k.a.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void a() {
        // Bits are 0x1 (star LiveData emitted), 0x2 (view model replaced) and 0x4 (full
        // invalidation). The mask 0x7 covers all three, so any dirty bit rebuilds the title.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BuyStarsViewModel viewModel = mViewModel;
        String starsText = null;
        Integer viewModelStarsValue = null;
        long starsDirty = dirtyFlags & 0x7L;
        if (starsDirty != 0L) {
            LiveData viewModelStars;
            if (viewModel != null) {
                viewModelStars = viewModel.getStars();
            } else {
                viewModelStars = null;
            }
            a(0, viewModelStars);
            if (viewModelStars != null) {
                viewModelStarsValue = (Integer) viewModelStars.a();
            }
            // With no view model or no value, null is passed to the msg_nos_stars format instead
            // of a number.
            starsText = String.format(titleText.getResources().getString(R.string.msg_nos_stars), viewModelStarsValue);
        }
        if (starsDirty != 0L) {
            j.a.a.a.a.a((TextView) this.titleText, (CharSequence) starsText);
        }
    }

    @Override
    public void setViewModel(BuyStarsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next rebind observe the new model's stars LiveData.
            mDirtyFlags |= 0x2L;
        }
        a(3);
        super.d();
    }

    @Override
    public boolean a(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        k.q.r_2 liveData = (k.q.r_2) object;
        return onChangeViewModelStars(fieldId);
    }

    public final boolean onChangeViewModelStars(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 means the star count changed. Only field id 0 counts.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This overwrites every pending bit with 0x4 alone.
            mDirtyFlags = 0x4L;
        }
        d();
    }
}
