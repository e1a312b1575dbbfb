/*
 * Connects the like screen's back button to its LikeFragment. The constructor maps six views and
 * creates the single click callback before invalidateAll sets bit 0x4, so the first
 * executeBindings attaches it. setLikeFragment only stores the fragment and raises bit 0x2, which
 * executeBindings does not act on. A click reads the fragment field at that moment and, if one is
 * set, asks it to load user videos.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.R;
import com.fenrotra.home.ui.like.LikeFragment;

public class LikeFragmentBindingImpl extends LikeFragmentBinding implements app.view.listener.ViewClickListener.ClickHandler {

	/**
	 * Slots 2 to 5 hold the id-only views: toolbar, ad container, tap-start text and video list.
	 * Slot 0 is the root layout and slot 1 the back button.
	 */
	public static final  SparseIntArray sViewsWithIds = new SparseIntArray();
   static {
		sViewsWithIds.put(R.id.toolbar, 2);
		sViewsWithIds.put(R.id.adView_container, 3);
		sViewsWithIds.put(R.id.tvTapStart, 4);
		sViewsWithIds.put(R.id.rvUserVideo, 5);
   }
	public final android.view.View.OnClickListener mCallback1;

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;

	public LikeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /*numBindings*/6, null, sViewsWithIds));
	}

	private LikeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
		, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.gms.ads.AdView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , bindings[2] != null ? (android.view.View) bindings[2] : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );

		this.backButton.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		mCallback1 = new app.view.listener.ViewClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void handleClick(int sourceId , View callbackArg_0) {
        final LikeFragment likeFragment = this.likeFragment;
        final boolean likeFragmentJavaLangObjectNull = (likeFragment) != (null);
        if (likeFragmentJavaLangObjectNull) {
			  likeFragment.loadUserVideos();
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// Bit 0x2 from setLikeFragment alone does not re-run this step, and it need not, since the
		// listener looks the fragment up on every click.
		if ((dirtyFlags & 0x4L) != 0) {
			this.backButton.setOnClickListener(mCallback1);
		}
	}

	@Override
	public void setLikeFragment(@Nullable LikeFragment likeFragment) {
		this.likeFragment = likeFragment;
		synchronized (this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(4);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x4L;
		}
		requestRebind();
	}

}
