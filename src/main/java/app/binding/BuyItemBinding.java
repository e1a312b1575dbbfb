/*
 * Base binding for the item_buy layout. It holds the price button and the description text found
 * by the data-binding runtime, plus the BuyModel they display. A subclass implements setBuyModel,
 * which stores the model and marks the views for refresh.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.R;
import com.fenrotra.model.BuyModel;

public abstract class BuyItemBinding extends ViewDataBinding {

	public final com.google.android.material.button.MaterialButton priceButton;
	public final androidx.appcompat.widget.AppCompatTextView descriptionText;

	public BuyModel buyModel;

	 public BuyItemBinding(Object bindingComponent, View root, int localFieldCount
		 , com.google.android.material.button.MaterialButton priceButton
		 , androidx.appcompat.widget.AppCompatTextView descriptionText
	) {
		 super(bindingComponent, root, localFieldCount);
		 this.priceButton = priceButton;
		 this.descriptionText = descriptionText;

	}

	// Inflates item_buy
	public static BuyItemBinding inflate(LayoutInflater inflater) {
		// Inflates with a null parent and attachToParent false, using the default binding
		// component, so the caller decides where the root view goes.
		return (BuyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_buy, null, false, DataBindingUtil.getDefaultComponent());
	}

    public abstract void setBuyModel(BuyModel buyModel);
}
