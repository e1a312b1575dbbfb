/*
 * Int callback for the home screen. When it receives 0, it opens the URL held in the help string
 * resource through the owning HomeFragment. Any other value does nothing, and the callback returns
 * Unit in every case.
 */
package app.home.share;

import com.fenrotra.R;
import com.fenrotra.home.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpTextCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer obj) {
        // Only choice 0 opens the help URL. For example, 1 or 2 skips this block and goes straight
        // to the return.
        if (((Number) obj).intValue() == 0) {
            HomeFragment homeFragment = this.fragment;
            String string = homeFragment.getString(R.string.help);
            Intrinsics.checkExpressionValueIsNotNull((Object) string, "getString(R.string.help)");
            homeFragment.openUrl(string);
        }
        return Unit.INSTANCE;
    }

    /**
     * The arity 1 passed to Lambda matches the single Integer parameter of invoke.
     */
    public HelpTextCallback(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
