/*
 * Runs the logout when the confirmation dialog reports choice 1 and ignores any other choice: it
 * logs an analytics event, clears the login flag and three stored id lists, then opens the login
 * screen.
 */
package app.more.settings

import com.google.firebase.analytics.FirebaseAnalytics
import android.content.Intent
import app.util.PrefsHelper
import com.fenrotra.home.HomeActivity
import com.fenrotra.home.ui.more.MoreFragment
import com.fenrotra.login.LoginActivity

class LogoutAction(val fragment: MoreFragment) : (Int) -> Unit {

    override fun invoke(which: Int) {
        if (which == 1) {
            FirebaseAnalytics.getInstance(this.fragment.context as HomeActivity).logEvent("log_out", null)
            PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "is_login", false)
            PrefsHelper.removePref(this.fragment.mContext, "user_skip_ids")
            PrefsHelper.removePref(this.fragment.mContext, "user_follows_ids")
            PrefsHelper.removePref(this.fragment.mContext, "promo_users")
            this.fragment.startActivity(Intent(this.fragment.context as HomeActivity, LoginActivity::class.java))
            (this.fragment.context as HomeActivity).finishAffinity()
        }
    }
}
