package e.b.a.a;

/**
 * The client's own results. Response codes: 0 ok, 1 user cancelled, 3 billing unavailable,
 * 4 item unavailable, 5 developer error, 6 error, 7 item already owned, 8 item not owned,
 * -1 service disconnected, -2 feature not supported, -3 service timeout.
 */
public final class v {
    public static final BillingResult b = a(3, "Billing service unavailable on device.");
    public static final BillingResult c = a(5, "Client is already in the process of connecting to billing service.");
    public static final BillingResult g = a(-2, "Client does not support extra params.");
    public static final BillingResult h = a(6, "An internal error occurred.");
    public static final BillingResult i = a(5, "SKU can't be null.");
    public static final BillingResult j = a(5, "SKU type can't be null.");
    public static final BillingResult k = a(0, "");
    public static final BillingResult l = a(-1, "Service connection is disconnected.");
    public static final BillingResult m = a(-3, "Timeout communicating with service.");
    public static final BillingResult n = a(-2, "Client does not support subscriptions.");
    public static final BillingResult o = a(-2, "Client does not support subscriptions update.");

    private static BillingResult a(int code, String message) {
        BillingResult.a builder = BillingResult.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
