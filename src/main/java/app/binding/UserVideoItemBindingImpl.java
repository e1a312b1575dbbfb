/*
 * Fills the video item card with a VideoModel's dynamic cover image and its digg count as text.
 * setVideoModel stores the model in the inherited field and raises bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it
 * loads the cover through ImageBinder and sets the count text.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.ImageBinder;

import com.fenrotra.model.VideoModel;

public class UserVideoItemBindingImpl extends VideoItemBinding {

	@NonNull
	public final com.google.android.material.card.MaterialCardView cardView;

	public long dirtyFlags = -1L;

	public UserVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: 0 is the card view, which is the root, 1 the cover image and 2 the count
		// text.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /*numBindings*/3, null, null));
	}

	private UserVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
		, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

		this.coverImage.setTag(null);
		this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
		this.cardView.setTag(null);

		this.diggCountText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        final VideoModel videoModel = this.videoModel;

        java.lang.String videoModelCoversDynamic = null;
        int videoModelDiggCount = 0;
        java.lang.String videoModelDiggCountJavaLangString = null;

        // A null model gives a null cover URL and a count of 0, so the text shows "0" rather than
        // being empty. Joining with "" turns the int into plain decimal text, for example 1500
        // becomes "1500" with no grouping.
        if ((dirtyFlags & 0x3L) != 0) {

                // read videoModel.coversDynamic
                videoModelCoversDynamic = (videoModel != null) ? (videoModel.getCoversDynamic()) : (null);
                // read videoModel.diggCount
                videoModelDiggCount = (videoModel != null) ? (videoModel.getDiggCount()) : (0);
                // read ("") + (videoModel.diggCount)
                videoModelDiggCountJavaLangString = ("") + (videoModelDiggCount);
        }
		if ((dirtyFlags & 0x3L) != 0) {
			ImageBinder.loadImage(this.coverImage, videoModelCoversDynamic);
			TextViewBindingAdapter.setText(this.diggCountText, videoModelDiggCountJavaLangString);
		}
	}

	@Override
	public void setVideoModel(@Nullable VideoModel videoModel) {
		this.videoModel = videoModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(13);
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
		// Assigning discards a pending 0x1 bit, which changes nothing because 0x2 alone makes
		// executeBindings reread the model.
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}

}
