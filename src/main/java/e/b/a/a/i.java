package e.b.a.a;

import java.util.List;

public interface i {
    /**
     * purchases may be null, since b.a(BillingResult) passes null.
     */
    void a(BillingResult result, List<Purchase> purchases);
}
