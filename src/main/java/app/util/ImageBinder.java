package app.util;

import androidx.appcompat.widget.AppCompatImageView;

import e.d.b.b.g.a.jj1;
import q.n.c.f;

public final class ImageBinder {
    public static final void loadImage(AppCompatImageView imageView, String url) {
        if (imageView == null) {
            f.a("imageView");
            throw null;
        }
        if (url == null) {
            f.a("url");
            throw null;
        }
        // An empty URL loads nothing and leaves the view's current image in place.
        if (!(url.length() == 0)) {
            jj1.a(imageView, url, 0, 0, 6);
        }
    }
}
