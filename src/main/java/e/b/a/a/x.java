package e.b.a.a;

/**
 * Type of the unused trailing constructor argument of f and z; callers pass null.
 */
public final class x {
    private x() {
    }
}
