package e.b.a.a;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase as the store reported it: a is its JSON, b the store's signature, c the parsed JSON.
 */
public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String json, String signature) throws JSONException {
        this.a = json;
        this.b = signature;
        this.c = new JSONObject(json);
    }
}
