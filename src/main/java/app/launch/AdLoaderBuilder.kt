package app.launch

import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.base.page.ContainerActivity
import app.base.timeout.TimedCache

/**
 * Opens a flow step's page: [fragment] on the container page (which takes it from the timed cache) in a new task,
 * placed by [gravity] within the margins of [setBounds]; [clearStack] closes the app's other pages first.
 */
class AdLoaderBuilder(private val context: Context, private val fragment: Fragment) {
    var gravity = 0
    var clearStack = false
    var isClearStack: Boolean
        @JvmName("isClearStackSet") get() = clearStack
        @JvmName("setIsClearStack") set(value) { clearStack = value }

    /** Page options the step factories set: they go to the page with its start. */
    var retryCount = 0
    var showTitle = true
    var animated = true
    var isAnimated: Boolean
        @JvmName("isAnimatedSet") get() = animated
        @JvmName("setIsAnimated") set(value) { animated = value }
    var prepareFailed = false
    var skipDefault = false
    var style = 0
    var cancelable = true

    /** The page fills the screen instead of wrapping its content. */
    var fullScreen = false
    private val bounds = IntArray(4)
    private val extras = HashMap<String, String>()

    fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        intArrayOf(left, top, right, bottom).copyInto(bounds)
    }

    /** Where the page came from and what it leads to, handed to the page with its start. */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int) = setBounds(left, top, right, bottom)

    fun setTargetUrl(url: String) {
        extras["targetUrl"] = url
    }

    fun setSourceId(id: String) {
        extras["sourceId"] = id
    }

    fun launch() {
        fragment.viewLifecycleOwnerLiveData.observeForever {
            fragment.view?.layoutParams = FrameLayout.LayoutParams(-1, if (fullScreen) -1 else -2, gravity).apply {
                setMargins(bounds[0], bounds[1], bounds[2], bounds[3])
            }
        }
        TimedCache.getInstance().put("Contain:Fragment", fragment)
        val intent = Intent(context, ContainerActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (clearStack) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        if (!animated) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        intent.putExtra("showTitle", showTitle).putExtra("cancelable", cancelable).putExtra("retryCount", retryCount)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        context.startActivity(intent)
    }
}
