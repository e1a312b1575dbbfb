/*
 * Attaches click listeners to the five buttons of the bound layout and turns each click into an
 * action on the attached MoreFragment. The constructor maps eight views, creates one
 * ViewClickListener per click id and calls invalidateAll, so the first executeBindings pass
 * attaches the listeners. setMoreFragment only stores the fragment, which handleClick reads at
 * click time, and mDirtyFlags is only touched under the object's lock.
 */
package app.binding

import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.more.settings.LogoutAction
import app.util.DialogHelper
import app.view.listener.ViewClickListener
import app.view.listener.ViewClickListener.ClickHandler
import com.google.android.gms.ads.AdView
import com.google.android.material.button.MaterialButton
import com.fenrotra.R
import com.fenrotra.home.HomeActivity
import com.fenrotra.home.ui.more.MoreFragment

open class MoreFragmentBindingImpl : MoreFragmentBinding, ClickHandler {

    /**
     * All bits set means the first executeBindings() call binds every listener.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mBoundView0: ConstraintLayout
    /**
     * Each listener calls handleClick with the digit in its name as the click id, and they are
     * created once and reused on every rebind.
     */
    @JvmField
    val mboundView1: View.OnClickListener
    @JvmField
    val mboundView2: View.OnClickListener
    @JvmField
    val mboundView3: View.OnClickListener
    @JvmField
    val mboundView4: View.OnClickListener
    @JvmField
    val mboundView5: View.OnClickListener

    override fun setMoreFragment(MoreFragment: MoreFragment?) {
        this.mMoreFragment = MoreFragment
        // Bit 1 never triggers rebinding in executeBindings(); handleClick reads mMoreFragment at click time, so
        // storing it is enough.
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        // Bit 1 keeps hasPendingBindings true until the requested rebind runs executeBindings and
        // clears it.
        this.notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * The superclass is given zero observed fields, so there is never a field change to react to.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (this.mDirtyFlags != 0L) true else false }
    }

    override fun invalidateAll() {
        // Bit 2 is the only flag executeBindings() acts on, so this rebinds the click listeners.
        synchronized(this) { this.mDirtyFlags = 2 }
        this.requestRebind()
    }

    public override fun executeBindings(): Unit {
        val dirtyFlags: Long
        // Copying and clearing in one locked step means a bit set by a concurrent setter lands in
        // the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // Buttons and click ids differ: button1 gets id 3, button2 id 1, button3 id 4, button4 id
        // 5 and button5 id 2.
        if (dirtyFlags and 2L != 0L) {
            this.button1.setOnClickListener(this.mboundView3)
            this.button2.setOnClickListener(this.mboundView1)
            this.button3.setOnClickListener(this.mboundView4)
            this.button4.setOnClickListener(this.mboundView5)
            this.button5.setOnClickListener(this.mboundView2)
        }
    }

    // Click ids: 1 rate app, 2 rewarded ad, 3 support mail, 4 share app, 5 logout
    final override fun handleClick(amount: Int, view: View) {
        var errorMessage: String
        var homeActivity: HomeActivity
        var body: String
        val subject: String
        val i: Intent
        // Each branch re-reads mMoreFragment and does nothing when it is null, and ids outside 1
        // to 5 are ignored.
        if (amount == 1) {
            val moreFragment = this.mMoreFragment
            if (moreFragment != null) {
                // errorMessage holds the store URL here, which is the string resource formatted
                // with a fixed package name.
                errorMessage = String.format(moreFragment.getString(R.string.playstore_url), "com.fenrotra")
                moreFragment.openUrl(errorMessage)
            }
        } else if (amount == 2) {
            val moreFragment2 = this.mMoreFragment
            if (moreFragment2 != null) {
                // A click before the ad has loaded does nothing.
                if (moreFragment2.mRewardedVideoAd.isLoaded) {
                    moreFragment2.mRewardedVideoAd.show()
                }
            }
        } else if (amount == 3) {
            val moreFragment3 = this.mMoreFragment
            if (moreFragment3 != null) {
                // Exceptions, such as startActivity finding no app for the intent, are printed and
                // swallowed.
                try {
                    errorMessage = moreFragment3.getString(R.string.app_name) + " Help - Android"
                    var temp = arrayOf(moreFragment3.getString(R.string.mail_id))
                    val mail = Intent("android.intent.action.SEND")
                    mail.putExtra("android.intent.extra.SUBJECT", errorMessage)
                    mail.putExtra("android.intent.extra.EMAIL", temp)
                    // The recipient array comes from the mail_id resource, and the data is a bare
                    // mailto: URI typed as HTML.
                    mail.setDataAndType(Uri.parse("mailto:"), "text/html")
                    moreFragment3.startActivity(mail)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else if (amount == 4) {
            val moreFragment4 = this.mMoreFragment
            if (moreFragment4 != null) {
                try {
                    i = Intent("android.intent.action.SEND")
                    i.setType("text/plain")
                    subject = moreFragment4.getString(R.string.app_name)
                    body = String.format(moreFragment4.getString(R.string.playstore_url), "com.fenrotra")
                    // The shared text is this line, the formatted store URL and two newlines,
                    // offered through a chooser.
                    val sAux = "\nLet me recommend you this application\n\n"
                    val sAux2 = sAux + body
                    val heu = sAux2 + "\n\n"
                    i.putExtra("android.intent.extra.SUBJECT", subject)
                    i.putExtra("android.intent.extra.TEXT", heu)
                    moreFragment4.startActivity(Intent.createChooser(i, "Choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else if (amount == 5) {
            val moreFragment5 = this.mMoreFragment
            if (moreFragment5 != null) {
                // Throws if the fragment has no context or its host is not a HomeActivity.
                homeActivity = moreFragment5.context as HomeActivity
                subject = moreFragment5.getString(R.string.title_logout)
                body = moreFragment5.getString(R.string.msg_logout)
                // LogoutAction receives the dialog's button choice and logs out only for choice 1.
                DialogHelper.showMessageDialog(homeActivity, true, subject, body, true, "No", "Yes", LogoutAction(moreFragment5))
            }
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)) {
    }

    /**
     * Slot 7 is the AdView, slots 3, 1, 4, 5 and 2 become button1 to button5, and slot 6 is the
     * toolbar, so a view of another type fails these casts.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[7] as AdView, bindings[3] as MaterialButton, bindings[1] as MaterialButton, bindings[4] as MaterialButton, bindings[5] as MaterialButton, bindings[2] as MaterialButton, bindings[6] as View) {
        this.button1.setTag(null)
        this.button2.setTag(null)
        this.button3.setTag(null)
        this.button4.setTag(null)
        this.button5.setTag(null)
        this.mBoundView0 = bindings[0] as ConstraintLayout
        this.mBoundView0.setTag(null)
        this.mboundView1 = ViewClickListener(this, 1)
        this.mboundView2 = ViewClickListener(this, 2)
        this.mboundView3 = ViewClickListener(this, 3)
        this.mboundView4 = ViewClickListener(this, 4)
        this.mboundView5 = ViewClickListener(this, 5)
        setRootTag(root)
        this.invalidateAll()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // These slot numbers must match the indices read in the private constructor.
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.adView_container, 7)
        }
    }
}
