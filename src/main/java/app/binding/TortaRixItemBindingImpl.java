/*
 * Renders a TortaRixModel as a star button label and a formatted likes line. setTortaRixModel
 * stores the model and raises bit 0x1, and invalidateAll sets bit 0x2. executeBindings swaps the
 * flags out under the lock, reads both counts once (0 for a null model), and rewrites both views
 * when either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.R;
import com.fenrotra.model.TortaRixModel;

public class TortaRixItemBindingImpl extends TortaRixItemBinding {

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * Bit 0x1 marks a new model and bit 0x2 a full refresh. The constructor's invalidateAll
	 * replaces this start value.
	 */
	public long dirtyFlags = -1L;

	public TortaRixItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// Three slots: 0 is the root layout, 1 the likes text and 2 the star button.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /*numBindings*/3, null, null));
	}

	private TortaRixItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
		, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );

		this.starButton.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.likesTextView.setTag(null);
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
        final TortaRixModel tortaRixModel = this.tortaRixModel;

        int tortaRixModelNoOfStars = 0;
        int tortaRixModelNoOfLikes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read tortaRixModel.noOfStars
                tortaRixModelNoOfStars = (tortaRixModel != null) ? (tortaRixModel.getNoOfStars()) : (0);
                // read tortaRixModel.noOfLikes
                tortaRixModelNoOfLikes = (tortaRixModel != null) ? (tortaRixModel.getNoOfLikes()) : (0);
        }
		if ((dirtyFlags & 0x3L) != 0) {
			// the star button shows the price in stars, or "Free" when there is none
			Button button = this.starButton;
			// Example: 3 stars gives "Use 3", while 0 or a negative count gives "Free".
			button.setText(tortaRixModelNoOfStars > 0 ? "Use " + tortaRixModelNoOfStars : "Free");

			TextView textView = this.likesTextView;
			String likesText;
			// Both branches format the same lbl_get_likes string; the only difference is that
			// counts of 0 or below are shown as 0. For example, -5 likes formats as 0 and 12
			// formats as 12.
			if (tortaRixModelNoOfLikes > 0) {
				String format = textView.getResources().getString(R.string.lbl_get_likes);
				likesText = String.format(format, Integer.valueOf(tortaRixModelNoOfLikes));
			} else {
				String format = textView.getResources().getString(R.string.lbl_get_likes);
				likesText = String.format(format, Integer.valueOf(0));
			}
			textView.setText(likesText);
		}
	}

	@Override
	public void setTortaRixModel(@Nullable TortaRixModel tortaRixModel) {
		this.tortaRixModel = tortaRixModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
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
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}

}
