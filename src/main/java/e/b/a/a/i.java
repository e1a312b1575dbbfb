package e.b.a.a;

import java.util.List;

public interface i {
    /**
     * purchases may be null, since b.a(e_2) passes null.
     */
    void a(e_2 result, List<h_2> purchases);
}
