/*
 * Binds a layout whose root is a ConstraintLayout holding one CircleImageView, with no bound
 * expressions and no observed data. The constructor maps the views, tags the root and marks the
 * binding dirty. After that the dirty flags only record whether a rebind is pending, and
 * executeBindings() clears them without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AvatarBindingImpl extends CircleImageBinding {

    /**
     * Maps the image view's resource id to binding slot 1, so mapBindings() places it at
     * bindings[1]; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // State to implement data binding of variables
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ivAppIcon, 1);
    }

    public AvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's views by binding index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * bindings holds two entries because mapBindings() was asked for 2. The casts must match the
     * layout's view types, or construction fails with a ClassCastException.
     */
    private AvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a rebind only clears the flags, after which
        // hasPendingBindings() returns false.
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
