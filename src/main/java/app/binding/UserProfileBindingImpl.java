/*
 * Binds the user profile layout rooted at a ConstraintLayout: an image, four text views, a
 * continue button and a cancel text, none with bound expressions. The constructor maps eight
 * slots, hands seven views to UserProfileBinding in the order that class expects, tags the root
 * and calls invalidateAll(). executeBindings() only resets the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fenrotra.R;

public class UserProfileBindingImpl extends UserProfileBinding {

    /**
     * Each value is the view's slot in bindings, from 1 for the user image through 7 for the
     * cancel text; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // State to implement data binding of variables
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ivUserImage, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvUserFollower, 3);
        sViewsWithIds.put(R.id.tvUserFollowing, 4);
        sViewsWithIds.put(R.id.tvUserLikes, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
        sViewsWithIds.put(R.id.tvCancel, 7);
    }

    /**
     * Eight slots: the root plus the seven ids mapped above.
     */
    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views by binding index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor's parameters, not slot order: slot 6 (the
        // continue button) comes first and slot 2 (the user name) last.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Returns false for every id since nothing is observed, which matches the local field count of
     * 0.
     */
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
            // 0x2 is the single flag this binding sets. Any nonzero value makes hasPendingBindings() return true
            // until executeBindings() zeroes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
