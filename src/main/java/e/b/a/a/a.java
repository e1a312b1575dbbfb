package e.b.a.a;

/**
 * The billing client; b is its implementation.
 */
public abstract class a {
    /**
     * True once the client is connected to the store's billing service.
     */
    public abstract boolean a();
}
