package e.b.a.a;

import java.util.List;

/**
 * Told the SKU details the store answered; details is null when the query failed.
 */
public interface k_2 {
    void a(e_2 result, List<j_2> details);
}
