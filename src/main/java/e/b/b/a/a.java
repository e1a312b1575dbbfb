package e.b.b.a;

import com.fenrotra.model.TortaRixModel;

import java.util.ArrayList;

/** Merged small helpers. */
public final class a {

    private a() {
    }

    /** The text followed by the value. */
    public static String a(String text, Object value) {
        return text + value;
    }

    /** Adds the offer of the given likes for the given stars. */
    public static void a(int likes, int stars, ArrayList<TortaRixModel> offers) {
        offers.add(new TortaRixModel(likes, stars));
    }
}
