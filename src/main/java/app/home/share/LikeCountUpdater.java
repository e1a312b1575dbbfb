/*
 * No-argument callback run after a like. It dismisses the shared progress dialog if it is showing
 * and logs a "liked" analytics event. It then adds one to the stored user_stars count and
 * refreshes the star text on the owning fragment. It relies on DialogHelper.progressDialog and
 * PrefsHelper.preferences both being set before invoke; if either is unset, it throws an
 * uninitialized-property exception.
 */
package app.home.share;

import android.app.Dialog;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenrotra.home.ui.home.HomeFragment;

import app.toolbar.ToolbarFragment;
import app.util.DialogHelper;
import app.util.PrefsHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LikeCountUpdater extends Lambda<Unit> implements Function0<Unit> {
    public final HomeFragment owner;

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        Dialog dialog = DialogHelper.progressDialog;
        // A dialog that exists but is already hidden is left alone; only one that is showing gets
        // dismissed.
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        } else if (dialog.isShowing()) {
            Dialog dialog2 = DialogHelper.progressDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
        }
        // The analytics instance is obtained from the owner's context, and the event carries no
        // parameters.
        FirebaseAnalytics.getInstance(this.owner.getMContext()).logEvent("liked", null);
        // Storing the HomeFragment as a ToolbarFragment compiles only because HomeFragment is a
        // ToolbarFragment subtype, which is where updateStarsText comes from.
        ToolbarFragment toolbarFragment = this.owner;
        SharedPreferences sharedPreferences = PrefsHelper.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPref");
            throw null;
        }
        // Count one more star for the user
        int stars = sharedPreferences.getInt("user_stars", 0) + 1;
        // The count is read through PrefsHelper.preferences but written through getCachedPrefs().
        // For example, a stored 4 becomes 5, and a missing key starts from 0, so the first like
        // stores 1.
        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "user_stars", Integer.valueOf(stars));
        // This runs after the write, so the fragment refreshes once the incremented value has been
        // stored.
        toolbarFragment.updateStarsText();
        return Unit.INSTANCE;
    }

    public LikeCountUpdater(HomeFragment shareOwner) {
        super(0);
        this.owner = shareOwner;
    }
}
