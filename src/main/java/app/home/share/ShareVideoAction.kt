/*
 * Completes a video share: on an empty message it saves the count, drops the first promotion and
 * opens the video page, and otherwise it shows a short error toast.
 */
package app.home.share

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.util.PrefsHelper
import com.fenrotra.home.HomeActivity
import com.fenrotra.home.ui.home.HomeFragment

class ShareVideoAction(val fragment: HomeFragment, val username: String, val videoId: String) : (Int, String) -> Unit {

    override fun invoke(diggCount: Int, message: String) {
        // An empty message means success, and the count is stored under user_digg_count before the
        // page opens.
        if (message.isEmpty()) {
            PrefsHelper.putValue((this.fragment.context as HomeActivity).getPrefs(), "user_digg_count", diggCount)
            this.fragment.removeFirstPromotion()
            val url = "https://www.tiktok.com/@" + this.username + "/video/" + this.videoId
            this.fragment.startActivity(Intent("android.intent.action.VIEW").setData(Uri.parse(url)))
        } else {
            Toast.makeText(this.fragment.context as HomeActivity, "Something went wrong", 0).show()
        }
    }
}
