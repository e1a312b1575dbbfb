/*
 * Base binding for the like screen layout. It holds the ad view, back button, video list, toolbar
 * and tap-start text, plus LikeFragment and LikeViewModel variables. A subclass implements
 * setLikeFragment to store the fragment and schedule a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenrotra.home.ui.like.LikeFragment;
import com.fenrotra.home.ui.like.LikeViewModel;

public abstract class LikeFragmentBinding extends ViewDataBinding {

	public final com.google.android.gms.ads.AdView adView;
	public final androidx.appcompat.widget.AppCompatImageView backButton;
	public final androidx.recyclerview.widget.RecyclerView videoList;
	/**
	 * Typed as a plain View, and the subclass passes null here when its bindings slot for the
	 * toolbar is empty.
	 */
	public final android.view.View toolbar;
	public final androidx.appcompat.widget.AppCompatTextView tapStartText;
	public LikeFragment likeFragment;
	public LikeViewModel viewModel;

	 public LikeFragmentBinding(Object bindingComponent, View root, int localFieldCount
		 , com.google.android.gms.ads.AdView adView
		 , androidx.appcompat.widget.AppCompatImageView backButton
		 , androidx.recyclerview.widget.RecyclerView videoList
		 , android.view.View toolbar
		 , androidx.appcompat.widget.AppCompatTextView tapStartText
	) {
		 super(bindingComponent, root, localFieldCount);
		 this.adView = adView;
		 this.backButton = backButton;
		 this.videoList = videoList;
		 this.toolbar = toolbar;
		 this.tapStartText = tapStartText;

	}

    public abstract void setLikeFragment(LikeFragment likeFragment);
}
