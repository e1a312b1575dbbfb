/*
 * Int callback for an alert choice. Every value stores false under is_alert_show. The value 1 also
 * reads redirect_url and, when that URL is non-empty, opens it through the owning HomeFragment.
 */
package app.home.share;

import android.content.SharedPreferences;

import com.fenrotra.home.ui.home.HomeFragment;

import app.util.PrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedirectCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final HomeFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer obj) {
        int intValue = ((Number) obj).intValue();
        // This runs before the choice check, so any choice, not just 1, clears the flag.
        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "is_alert_show", false);
        if (intValue == 1) {
            // Only choice 1 needs preferences; if they are unset here, it throws an
            // uninitialized-property exception.
            SharedPreferences sharedPreferences = PrefsHelper.preferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myPref");
                throw null;
            }
            String value = sharedPreferences.getString("redirect_url", "");
            // A null and a zero-length value both count as empty. For example, a stored "" or a
            // missing key opens nothing.
            boolean isEmpty = true;
            if (value != null && value.length() != 0) {
                isEmpty = false;
            }
            if (!isEmpty) {
                this.fragment.openUrl(value);
            }
        }
        return Unit.INSTANCE;
    }

    public RedirectCallback(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }
}
