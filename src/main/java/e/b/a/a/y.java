/*
 * Pairs the application context with a z receiver that forwards results to the given listener.
 */
package e.b.a.a;

import android.content.Context;

public final class y {
    public final Context a;
    public final z b;

    public y(Context context, i listener) {
        this.a = context;
        this.b = new z(this, listener, null);
    }
}
