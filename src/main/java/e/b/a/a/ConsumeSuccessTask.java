/*
 * Runnable for a successful consume: it passes a success message with the tag "BillingClient" to
 * e.b.a.c.a.a, then calls e_4.a with the stored result and token.
 */
package e.b.a.a;

public final class ConsumeSuccessTask implements Runnable {
    public final g e_4;
    public final BillingResult f;
    public final String g;

    @Override
    public final void run() {
        e.b.a.c.a.a("BillingClient", "Successfully consumed purchase.");
        this.e_4.a(this.f, this.g);
    }

    public ConsumeSuccessTask(final g client, final BillingResult result, final String token) {
        this.e_4 = client;
        this.f = result;
        this.g = token;
    }
}
