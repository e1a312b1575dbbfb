/*
 * Base binding for the item_user_video layout. It holds the cover image, the digg count text and
 * the VideoModel they show. The subclass's setVideoModel stores the model and schedules the views'
 * refresh.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenrotra.R;
import com.fenrotra.model.VideoModel;

public abstract class VideoItemBinding extends ViewDataBinding {

	public final androidx.appcompat.widget.AppCompatImageView coverImage;
	public final androidx.appcompat.widget.AppCompatTextView diggCountText;

	public VideoModel videoModel;

	 public VideoItemBinding(Object bindingComponent, View root, int localFieldCount
		 , androidx.appcompat.widget.AppCompatImageView coverImage
		 , androidx.appcompat.widget.AppCompatTextView diggCountText
	) {
		 super(bindingComponent, root, localFieldCount);
		 this.coverImage = coverImage;
		 this.diggCountText = diggCountText;

	}

	// Inflates item_user_video
	public static VideoItemBinding inflate(LayoutInflater inflater) {
		// Creates the binding unattached to any parent, using the default binding component.
		return (VideoItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_video, null, false, DataBindingUtil.getDefaultComponent());
	}

    public abstract void setVideoModel(VideoModel videoModel);
}
