package e.b.a.a;

/**
 * Told how the connection to the billing service went.
 */
public interface c {
    /**
     * Setup finished with this result; code 0 means the client is ready.
     */
    void a(BillingResult result);

    /**
     * The billing service went away after setup.
     */
    void a();
}
