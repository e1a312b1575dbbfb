/*
 * Binds the confirm dialog layout rooted at a MaterialCardView, with nothing observed and no
 * expressions. The constructor maps the views into five slots, hands four of them to
 * ConfirmDialogBinding, tags the root and calls invalidateAll(). After that the dirty flags only
 * signal that a rebind is pending, and executeBindings() zeroes them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fenrotra.R;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

    /**
     * Each id is a view without a binding tag, and its value is the view's slot in the bindings
     * array; slot 0 is the root card.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // State to implement data binding of variables
    public long mDirtyFlags = -1L;

    public final MaterialCardView cardView;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    /**
     * The count of 5 covers the root plus the four ids listed above.
     */
    public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views by binding index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as hasPendingBindings() and invalidateAll() keeps reads and
        // writes of the 64-bit flag whole across threads.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
