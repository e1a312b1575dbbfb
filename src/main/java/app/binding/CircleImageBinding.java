/*
 * Base binding for a layout that exposes one CircleImageView, passed in by the subclass
 * constructor after it maps the views and fixed from then on.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleImageBinding extends ViewDataBinding {
    public final CircleImageView avatarImage;

    public CircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
}
