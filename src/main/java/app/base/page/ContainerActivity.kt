/*
 * Hosts a single fragment in a container view. The fragment is taken from a shared TimedCache
 * entry under the key "Contain:Fragment", or, failing that, built by reflection from a class name
 * stored in the activity's manifest meta-data under the same key. initFragment stores the result
 * in currentFragment and reports whether one was found. onCreate then adds it to containerId or
 * calls onFragmentMissing, depending on hasFragment. Toolbar navigation and the back key both go
 * to navigateBack, which pops the fragment back stack or finishes the activity.
 */
package app.base.page

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import net.sandroidsh.rxctseasy.zq.R
import app.base.timeout.TimedCache
import app.base.ui.LifecycleActivity
import app.io.filter.Logger2 as Logger
import androidx.activity.OnBackPressedCallback

@Route(path = "/base/page/container")
public open class ContainerActivity : LifecycleActivity() {
    /**
     * Defaults to the activity's root content area, so the fragment fills it unless a subclass
     * sets another view id before onCreate adds the fragment.
     */
    public var containerId: Int = android.R.id.content
    public var currentFragment: Fragment? = null

    override fun initFragment(): Boolean {
        // The shared cache is created on first use. A cached value that is not a Fragment is
        // treated as absent and falls through to the meta-data lookup.
        if (TimedCache.instance == null) {
            TimedCache.instance = TimedCache()
        }
        currentFragment = TimedCache.instance!!.get("Contain:Fragment") as? Fragment
        if (currentFragment == null) {
            val start = System.currentTimeMillis()
            // Fall back to the fragment class named in this activity's meta-data
            val info = try {
                packageManager.getActivityInfo(
                    ComponentName(this, javaClass),
                    PackageManager.GET_META_DATA
                )
            } catch (e: Exception) {
                null
            }
            val className = info?.metaData?.getString("Contain:Fragment")
            if (!className.isNullOrEmpty()) {
                // Any reflection failure, such as an unknown class, no public no-argument
                // constructor or a non-Fragment type, leaves currentFragment null instead of
                // throwing.
                currentFragment = try {
                    Class.forName(className)
                        .getConstructor()
                        .newInstance() as? Fragment
                } catch (e: Exception) {
                    null
                }
            }
            Logger.tag("timeUsage").log("[CreateFragment] cost: ${System.currentTimeMillis() - start} ms")
        }
        // True only when either source produced a Fragment.
        return currentFragment != null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        toolbar?.setNavigationOnClickListener {
            navigateBack()
        }
        val dispatcher: OnBackPressedDispatcher = onBackPressedDispatcher
        // Enabled from the start, so it takes every back press while it is registered.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ContainerActivity.navigateBack()
            }
        }
        // Register the callback and attach a cancellable that removes it again
        dispatcher.addCallback(callback)

        if (hasFragment) {
            currentFragment?.let {
                supportFragmentManager.beginTransaction().apply {
                    add(containerId, it, it.javaClass.name)
                }.commit()
            }
        } else {
            onFragmentMissing()
        }
    }

    override fun onFragmentReady() {
        /* Do nothing */
    }

    /** Back (toolbar or key); subclasses may take it over. */
    public open fun navigateBack() {
        navigateBack(this)
    }

    public companion object {
        @JvmStatic
        public fun navigateBack(activity: ContainerActivity) {
            // Each call pops one entry: with two entries a back press leaves one, and with zero
            // the activity closes.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            } else {
                activity.finish()
            }
        }
    }
}
