/*
 * Holds a billing connection's state and schedules its work. A main-looper Handler in c_3 posts
 * results to the main thread, a lazily created thread pool in s runs Callables, and each submitted
 * task gets a delayed timeout runnable. a() reports ready only for state a_5 equal to 2 with both
 * h and i set. The inner class a handles service connect and disconnect, submits
 * BillingSupportCheck with a 30-second timeout, and reports outcomes to its listener c_3 through
 * r_2.
 */
package e.b.a.a;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class b extends e.b.a.a.a {
    public final Handler c_3;
    public final ResultReceiver u;
    public e.d.b.b.g.h.a h;
    public a i;
    public boolean j;
    public final String b;
    public Context e_4;
    public y d;
    public String t;
    public final int f;
    public int a_5;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public final int g;
    public ExecutorService s;
    public boolean r;

    public final void a(Runnable runnable) {
        // Thread.interrupted also clears the interrupt flag, so a later check on the same thread
        // sees it unset.
        if(Thread.interrupted())  return;
        this.c_3.post(runnable);
    }

    public final BillingResult a(final BillingResult result) {
        // Sends the result with null purchases to the listener held by d's z receiver, and returns
        // it so callers can report and return in one step.
        this.d.b.a_5.a(result, null);
        return result;
    }

    @Override
    public boolean a() {
        return this.a_5 == 2 && this.h != null && this.i != null;
    }

    public final <T> Future<T> a(Callable<T> callable, long timeout, Runnable timeoutRunnable) {
        // Example: a 30000 ms timeout gives a 28500 ms delay before the timeout runnable is
        // posted.
        long delay = (long)((double)timeout * 0.95D);
        // The pool is created on first use with e.b.a.c.a.a threads and reused afterwards.
        if(this.s == null)  this.s = Executors.newFixedThreadPool(e.b.a.c.a.a);
        Future future;
        try {
            future = (Future)this.s.submit((Callable)callable);
        } catch (Exception exception) {
            String message = String.valueOf(exception);
            StringBuilder builder = new StringBuilder(28 + message.length());
            builder.append("Async task throws exception ").append(message);
            e.b.a.c.a.b("BillingClient", builder.toString());
            // A failed submit returns null; onServiceConnected treats null as a signal to report
            // the current state at once.
            return null;
        }
        // g0 receives both the future and the timeout runnable and runs on the main thread after
        // the delay.
        this.c_3.postDelayed((Runnable)(new g0(future, timeoutRunnable)), delay);
        return future;
    }

    public final BillingResult b() {
        // Example: a_5 of 0 or 3 yields v.l; any other state, such as 2, yields v.h.
        return this.a_5 != 0 && this.a_5 != 3?v.h:v.l;
    }

    public b(String clientName, boolean pendingFlag, int clientType, Context context, i listener,final int clientCode) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        super();
        this.a_5 = 0;
        // Runnables posted through c_3 run on the main thread.
        this.c_3 = new Handler(Looper.getMainLooper());
        String version = "2.2.1";
        // The version stays "2.2.1" unless reflection reads the static VERSION_NAME of e.b.a.b.a;
        // any failure keeps the default.
        try {
            Class versionNameClass = Class.forName("e.b.a.b.a");
            version = (String)versionNameClass.getField("VERSION_NAME").get((Object) null);
        } catch (Exception ignore) {}
        this.b = version;
        this.t = clientName;
        this.f = clientType;
        this.g = clientCode;
        // Keeps the application context rather than the one passed in, so a passed Activity is not
        // held by the client.
        this.e_4 = context.getApplicationContext();
        this.d = new y(this.e_4, listener);
        this.r = pendingFlag;
        // Results sent to this receiver are delivered on the main-thread handler c_3.
        this.u = new b0(this, this.c_3);
    }

    public final class a implements ServiceConnection  {
        /**
         * Lock that guards c_3, shared with r_2 and with disconnect handling.
         */
        public final Object a_5;
        public boolean b;
        public c c_3;

        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            e.b.a.c.a.a("BillingClient", "Billing service connected.");
            // Stores the interface that e.d.b.b.g.h.c.a builds from the binder; a() needs it to be
            // non-null.
            outer$0().h = e.d.b.b.g.h.c.a(service);
            BillingSupportCheck callable = new BillingSupportCheck(this);
            // A null future means submission failed, so the listener receives the result for the
            // current state right away on the main thread.
            if(b.this.a(callable, 30000L, (Runnable) new s_2(this)) == null) {
                BillingResult resultForState = outer$0().b();
                outer$0().a((Runnable) new r_2(this, resultForState));
            }

        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            e.b.a.c.a.b("BillingClient", "Billing service disconnected.");
            outer$0().h = null;
            // Clearing h and resetting a_5 to 0 makes a() return false until the service connects
            // again.
            outer$0().a_5 = 0;
            synchronized(this.a_5) {
                // Called under the lock so it cannot overlap with r_2's delivery.
                if(this.c_3 != null) this.c_3.a();
            }
        }

        b outer$0() {
            return b.this;
        }

        public a(c listener, b0 resultReceiver) {
            super();
            this.a_5 = new Object();
            this.c_3 = listener;
        }

        /**
         * Posts the delivery to the main thread instead of calling the listener on the current
         * thread.
         */
        public static void a(a connection, final BillingResult result) {
            connection.outer$0().a((Runnable) (new r_2(connection, result)));
        }
    }

}
