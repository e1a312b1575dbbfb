package e.b.a.a;

/**
 * Told the result of consuming the purchase with the given token.
 */
public interface g {
    void a(BillingResult result, String purchaseToken);
}
