/*
 * Shows a BuyModel's SKU price on the button and its description in the text view. setBuyModel
 * stores the model, raises bit 0x1 of dirtyFlags and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings later takes and clears the flags under the lock, reads the model once,
 * and pushes both strings when either bit was set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenrotra.model.BuyModel;

public class BuyItemBindingImpl extends BuyItemBinding {

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	/**
	 * Bit 0x1 means the model changed and bit 0x2 means a full refresh. The constructor's
	 * invalidateAll replaces this all-ones start value with 0x2.
	 */
	public long dirtyFlags = -1L;

	public BuyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The three-slot bindings array holds the root layout in slot 0, the description text in
		// slot 1 and the price button in slot 2, as the private constructor casts them.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, /*numBindings*/3, null, null));
	}

	private BuyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
		, @Nullable Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );

		// Clearing the tags removes the binding markers the layout placed on these views once they
		// have been mapped.
		this.priceButton.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);

		this.descriptionText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and zeroed under the same lock the setters use. A change made while
		// binding runs therefore sets a fresh bit that the next pass picks up, instead of being
		// wiped.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
        final BuyModel buyModel = this.buyModel;

        java.lang.String buyModelSkuDetailsOptionalStringDescription = null;
        java.lang.String buyModelSkuDetailsOptionalStringPrice = null;

        // Both views depend only on the model, so either bit triggers a reread. A null model or
        // null SKU details leaves both strings null, and both views then receive null text instead
        // of throwing.
        if ((dirtyFlags & 0x3L) != 0) {

                // read buyModel.skuDetails
                final e.b.a.a.SkuDetails buyModelSkuDetails = (buyModel != null) ? buyModel.getSkuDetails() : null;

                // read buyModel.skuDetails.description
                buyModelSkuDetailsOptionalStringDescription = (buyModelSkuDetails != null) ? (buyModelSkuDetails.getDescription()) : (null);
                // read buyModel.skuDetails.price
                buyModelSkuDetailsOptionalStringPrice = (buyModelSkuDetails != null) ? (buyModelSkuDetails.getPrice()) : (null);
        }
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.priceButton, buyModelSkuDetailsOptionalStringPrice);
			TextViewBindingAdapter.setText(this.descriptionText, buyModelSkuDetailsOptionalStringDescription);
		}
	}

	@Override
	public void setBuyModel(@Nullable BuyModel buyModel) {
		this.buyModel = buyModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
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
