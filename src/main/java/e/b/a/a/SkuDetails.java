package e.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of one SKU, parsed from the store's JSON (productId, type, price, price_amount_micros,
 * description, ...).
 */
public final class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
    }

    /**
     * The package that sells the SKU, or null when the store names none.
     */
    public String a() {
        return this.b.has("skuPackageName") ? this.b.optString("skuPackageName") : null;
    }

    public String getPrice() {
        return this.b.optString("price");
    }

    public String getDescription() {
        return this.b.optString("description");
    }
}
