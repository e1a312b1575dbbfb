/*
 * Runnable for a consume that threw: it passes the exception's text with the tag "BillingClient"
 * to e.b.a.c.a.b, then calls f.a with v.l and the token.
 */
package e.b.a.a;

public final class ConsumeExceptionTask implements Runnable {
    public final Exception e_4;
    public final g f;
    public final String g;

    @Override
    public final void run() {
        String obj = String.valueOf(this.e_4);
        StringBuilder sb = new StringBuilder(30 + obj.length());
        sb.append("Error consuming purchase; ex: ").append(obj);
        e.b.a.c.a.b("BillingClient", sb.toString());
        this.f.a(v.l, this.g);
    }

    public ConsumeExceptionTask(Exception exception, g client, String token) {

        this.e_4 = exception;
        this.f = client;
        this.g = token;
    }
}
