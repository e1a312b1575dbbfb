/*
 * Sends the token from the consume params to the billing service at API version 3 and wraps the
 * returned code in a BillingResult whose message stays empty.
 */
package e.b.a.a;

import java.util.concurrent.Callable;

/**
 * Consumes a purchase through the billing service and posts the result to the listener on the
 * client's main-thread handler.
 */
public final class ConsumeCall implements Callable<Void> {
    public final b a;
    public final f b;
    public final g c;

    @Override
    public final Void call() {
        String token = this.b.a;
        try {
            int code = this.a.h.b(3, this.a.e_4.getPackageName(), token);
            BillingResult.a builder = BillingResult.a();
            builder.a = code;
            BillingResult result = builder.a();
            // Code 0 posts the success task and any other code the error task; an exception from
            // the service call posts a task that reports v.l instead.
            if (code == 0) this.a.a(new ConsumeSuccessTask(this.c, result, token));
            else this.a.a(new ConsumeErrorTask(code, this.c, result, token));
        } catch (Exception exception) {
            this.a.a(new ConsumeExceptionTask(exception, this.c, token));
        }
        return null;
    }

    public ConsumeCall(b client, f params, g listener) {
        this.a = client;
        this.b = params;
        this.c = listener;
    }
}
