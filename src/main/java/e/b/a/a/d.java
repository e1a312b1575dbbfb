package e.b.a.a;

/**
 * Parameters of a purchase flow. Only g, the SKU to buy, is required.
 */
public final class d {
    public String a; // developer id
    public String b; // account id
    public String c; // old SKU to replace
    public String d; // purchase token of the old SKU
    public String e; // obfuscated profile id
    public int f; // proration mode, 0 when unset
    public SkuDetails g; // the SKU to buy
    public boolean h; // VR purchase flow
}
