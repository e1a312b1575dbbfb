package e.d.b.b.g.a;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenrotra.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Merged static helpers. An int "mask" argument marks which of the arguments before it take their
 * defaults (1 for the first argument after the receiver, 2 for the second, 4 for the third).
 */
public final class jj1 {

    private jj1() {
    }

    /** A value created by the initializer on first use. */
    public static <T> Lazy<T> a(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** The initial hash capacity that holds expectedSize entries without growing. */
    public static int d(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
    public static <T> T[] a(T[] source, T[] destination, int destinationOffset, int startIndex, int endIndex, int mask) {
        return ArraysKt.copyInto(source, destination, (mask & 2) != 0 ? 0 : destinationOffset,
                (mask & 4) != 0 ? 0 : startIndex, (mask & 8) != 0 ? source.length : endIndex);
    }

    /** Whether text starts with prefix. */
    public static boolean a(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    /** text with every oldValue replaced by newValue. */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    /** A list copy of the collection. */
    public static <T> List<T> f(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** Loads the image at url into the view; placeholder and error default to the user placeholder. */
    public static void a(AppCompatImageView view, String url, int placeholder, int error, int mask) {
        if ((mask & 2) != 0) {
            placeholder = R.drawable.placeholder_user;
        }
        if ((mask & 4) != 0) {
            error = R.drawable.placeholder_user;
        }
        Glide.with(view.getContext()).load(url).apply(new RequestOptions().placeholder(placeholder).error(error)).into(view);
    }

    /** A stored preference value, used as it is stored. */
    public static String a(String value, String argument, int mask) {
        return value;
    }
}
