/*
 * Runnable that calls e_4.a with v.m and a null second argument.
 */
package e.b.a.a;

public final class e0 implements Runnable {
        public final g e_4;

        @Override
        public final void run() {
            this.e_4.a(v.m, null);
        }

        public e0(g client) {
            this.e_4 = client;
        }
    }
