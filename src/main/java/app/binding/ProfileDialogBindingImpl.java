/*
 * Binds the profile dialog layout rooted at a MaterialCardView, without observed data or
 * expressions. The constructor maps five slots, passes four views to ProfileDialogBinding, tags
 * the root and calls invalidateAll(). After that the flags only say whether a rebind is pending,
 * and each executeBindings() sets them back to zero.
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

public class ProfileDialogBindingImpl extends ProfileDialogBinding {

    /**
     * Values are slots in the bindings array: the title is 1, the message 2, the continue button 3
     * and the cancel text 4, with slot 0 the root card.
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
     * The 5 slots are the root plus the four mapped ids.
     */
    public ProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views by binding index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ProfileDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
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
        // Zeroing under the same lock as hasPendingBindings() keeps the 64-bit flag read and
        // written as a whole across threads.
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
            // 0x1 is the only flag used. Any nonzero value makes hasPendingBindings() return true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
