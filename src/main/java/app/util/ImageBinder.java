/*
 * Passes a non-empty URL with the image view to jj1.a. Null arguments throw.
 */
package app.util;

import androidx.appcompat.widget.AppCompatImageView;

import e.d.b.b.g.a.jj1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageBinder {
    public static final void loadImage(AppCompatImageView imageView, String url) {
        if (imageView == null) {
            Intrinsics.checkParameterIsNotNull(null, "imageView");
            throw null;
        }
        if (url == null) {
            Intrinsics.checkParameterIsNotNull(null, "url");
            throw null;
        }
        // An empty URL leaves the view untouched and makes no call.
        if (!(url.length() == 0)) {
            jj1.a(imageView, url, 0, 0, 6);
        }
    }
}
