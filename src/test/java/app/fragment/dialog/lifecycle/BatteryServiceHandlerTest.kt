package app.fragment.dialog.lifecycle

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.ad.dialog.OpenAdDialog
import app.event.bridge.MediaItem2
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A news ad that fails to load makes the lifecycle listener open the open-ad dialog over the page, if it is in front. */
@RunWith(RobolectricTestRunner::class)
class BatteryServiceHandlerTest {

    private fun dialogOpenedOver(controller: ActivityController<FragmentActivity>): Boolean {
        val attached = ArrayList<Fragment>()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    attached.add(f)
                }
            }, false)
        BatteryServiceHandler().onLoadFailed(controller.get(), MediaItem2())
        shadowOf(Looper.getMainLooper()).idle()
        return attached.any { it is OpenAdDialog }
    }

    @Test
    fun failedLoadOpensTheOpenAdOverTheResumedPage() {
        assertTrue(dialogOpenedOver(Robolectric.buildActivity(FragmentActivity::class.java).setup()))
    }

    @Test
    fun pausedPageGetsNoDialog() {
        assertFalse(dialogOpenedOver(Robolectric.buildActivity(FragmentActivity::class.java).setup().pause()))
    }
}
