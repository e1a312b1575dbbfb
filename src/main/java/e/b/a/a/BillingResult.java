package e.b.a.a;

/**
 * A billing result: a response code (0 ok, 1 user cancelled, see v) and a debug message.
 */
public final class BillingResult {
    public int a;
    public String b;

    public static a a() {
        return new a();
    }

    public static final class a {
        public int a;
        public String b = "";

        private a() {
        }

        public BillingResult a() {
            BillingResult result = new BillingResult();
            result.a = this.a;
            result.b = this.b;
            return result;
        }
    }
}
