/*
 * Base fragment for screens that share a toolbar. initToolbar sets the title, wires the help and
 * stars views to one callback with index 0 or 1, and shows or hides each view. The star count is
 * stored in the cached prefs under "user_stars"; addStars and updateStarsText keep the stars text
 * in step with it. Views are looked up through a per-fragment cache that is cleared in
 * onDestroyView, so initToolbar works only while the view exists, since a null lookup fails the
 * non-null casts.
 */
package app.toolbar

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.bootstrap.ViewIds
import app.util.PrefsHelper

open class ToolbarFragment : Fragment() {

    val prefs: SharedPreferences by lazy {
        baseActivity.getPrefs()
    }

    /**
     * Resolved on first use of prefs; fails with ClassCastException if the host activity is not a
     * AppActivity.
     */
    private val baseActivity: AppActivity by lazy {
        activity as AppActivity
    }

    private var toolbarMode = 1

    // Views looked up by id, kept until the fragment's view is destroyed
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Must run after the view is created, because each lookup is cast to a non-null
     * AppCompatTextView.
     */
    fun initToolbar(title: String, showStars: Boolean = false, showHelp: Boolean = false, callback: (Int) -> Unit) {
        (findCachedViewById(ViewIds.tvTitle) as AppCompatTextView).text = title
        updateStarsText()
        (findCachedViewById(ViewIds.tvHelp) as AppCompatTextView).setOnClickListener(ToolbarClickListener(0, callback))
        (findCachedViewById(ViewIds.tvStars) as AppCompatTextView).setOnClickListener(ToolbarClickListener(1, callback))

        if (showHelp) (findCachedViewById(ViewIds.tvHelp) as AppCompatTextView).visibility = View.VISIBLE
        else (findCachedViewById(ViewIds.tvHelp) as AppCompatTextView).visibility = View.GONE

        if (showStars) (findCachedViewById(ViewIds.tvStars) as AppCompatTextView).visibility = View.VISIBLE
        else (findCachedViewById(ViewIds.tvStars) as AppCompatTextView).visibility = View.GONE
    }

    fun updateStarsText() {
        (findCachedViewById(ViewIds.tvStars) as AppCompatTextView).text =
            "${PrefsHelper.getCachedPrefs().getInt("user_stars", 0)} stars"
    }

    /**
     * An empty URL is ignored; startActivity throws ActivityNotFoundException if no app can handle
     * the Uri.
     */
    fun openUrl(url: String) {
        if (url.isEmpty()) return else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    open fun findCachedViewById(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var cached = cache[id]
        // Misses are not cached, so a missing view is looked up again on every call.
        if (cached == null) {
            // Before onCreateView or after the view is destroyed, this returns null and stores
            // nothing.
            val root = view ?: return null
            cached = root.findViewById(id)
            cache[id] = cached
        }
        return cached
    }

    fun addStars(stars: Int) {
        val prevStars = PrefsHelper.getCachedPrefs().getInt("user_stars", 0)
        // Read, add, write with no bounds check: a negative argument lowers the count, and very
        // large sums wrap around as Int.
        PrefsHelper.putValue(PrefsHelper.getCachedPrefs(), "user_stars", prevStars + stars)

        updateStarsText()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the cache stops views of the destroyed hierarchy from being returned once a new
        // view is created.
        clearFindViewByIdCache()
    }

    open fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    /**
     * Forwards its index to the callback; an index other than 0 or 1 does nothing.
     */
    class ToolbarClickListener(private val index: Int, private val cb: (Int) -> Unit) :
        View.OnClickListener {
        override fun onClick(view: View?) {
            when (index) {
                0 -> cb(0)
                1 -> cb(1)
            }
        }
    }
}
