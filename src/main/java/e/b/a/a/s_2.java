/*
 * Timeout action for the support check: it resets the client state to 0, clears h, and posts v.m
 * to the connection's listener.
 */
package e.b.a.a;

public final class s_2 implements Runnable {
        public final b.a e_4;

        @Override
        public final void run() {
            e_4.outer$0().a_5 = 0;
            e_4.outer$0().h = null;
            b.a.a(e_4, v.m);
        }

        public s_2(b.a connection)    {
            this.e_4 = connection;
        }
    }
