/*
 * Runnable for a consume that returned an error: it builds a message containing the response code
 * and passes it with the tag "BillingClient" to e.b.a.c.a.b, then calls f.a with the stored result
 * and token.
 */
package e.b.a.a;

public final class ConsumeErrorTask implements Runnable {
    public final int e_4;
    public final g f;
    public final BillingResult g;
    public final String h;

    @Override
    public final void run() {
        String obj = String.valueOf(this.e_4);
        StringBuilder sb = new StringBuilder(63 + obj.length());
        sb.append("Error consuming purchase with token. Response code: ").append(obj);
        e.b.a.c.a.b("BillingClient", sb.toString());
        this.f.a(this.g, this.h);
    }

    public ConsumeErrorTask(int responseCode, g client, BillingResult result, String token)   {
        this.e_4 = responseCode;
        this.f = client;
        this.g = result;
        this.h = token;
    }
}
