package e.b.a.a;

import java.util.List;

/**
 * Told the SKU details the store answered; details is null when the query failed.
 */
public interface SkuDetailsResponseListener {
    void a(BillingResult result, List<SkuDetails> details);
}
