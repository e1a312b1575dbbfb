package e.b.a.a;

import java.util.concurrent.Future;

/**
 * Posted when a background call's time is up: cancels a call still running and runs its timeout
 * action.
 */
public final class g0 implements Runnable {
    public final Future a;
    public final Runnable b;

    @Override
    public final void run() {
        if (!this.a.isDone() && !this.a.isCancelled()) {
            this.a.cancel(true);
            e.b.a.c.a.b("BillingClient", "Async task is taking too long, cancel it!");
            if (this.b != null) this.b.run();
        }
    }

    public g0(Future future, Runnable timeoutRunnable) {
        this.a = future;
        this.b = timeoutRunnable;
    }
}
