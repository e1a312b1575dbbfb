package e.b.a.a;

/**
 * Parameters of a consume call: a is the purchase token, b the developer payload.
 */
public final class f {
    public String a;
    public String b;

    public f(x unused) {
    }
}
