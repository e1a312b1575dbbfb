/*
 * Delivers a BillingResult to a connection's listener c_3 while holding the connection's lock a_5;
 * a null listener skips delivery.
 */
package e.b.a.a;

public final class r_2 implements Runnable {
        public final BillingResult e;
        public final b.a f;

        @Override
        public final void run() {
            synchronized (this.f.a_5) {
                if(this.f.c_3 != null) this.f.c_3.a(e);

            }
        }

        public r_2(b.a connection, BillingResult result) {
            this.f = connection;
            this.e = result;
        }
    }
