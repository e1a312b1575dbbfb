/*
 * A subclass takes the model through setTortaRixModel and redraws the star button and likes text
 * from it. The static inflate method creates an instance without attaching it to a parent view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.R;
import com.fenrotra.model.TortaRixModel;

/**
 * Holds the item_like_promo views and the TortaRixModel they display.
 */
public abstract class TortaRixItemBinding extends ViewDataBinding {

	public final com.google.android.material.button.MaterialButton starButton;
	public final androidx.appcompat.widget.AppCompatTextView likesTextView;

	public TortaRixModel tortaRixModel;

	 public TortaRixItemBinding(Object bindingComponent, View root, int localFieldCount
		 , com.google.android.material.button.MaterialButton starButton
		 , androidx.appcompat.widget.AppCompatTextView likesTextView
	) {
		 super(bindingComponent, root, localFieldCount);
		 this.starButton = starButton;
		 this.likesTextView = likesTextView;

	}

	// Inflates item_like_promo
	public static TortaRixItemBinding inflate(LayoutInflater inflater) {
		// A null parent and attachToParent false leave the root unattached, so the caller decides
		// where it goes. The default binding component is used.
		return (TortaRixItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_like_promo, null, false, DataBindingUtil.getDefaultComponent());
	}

    public abstract void setTortaRixModel(TortaRixModel tortaRixModel);
}
