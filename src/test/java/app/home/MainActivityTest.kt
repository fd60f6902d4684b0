package app.home

import android.os.Looper
import app.uninstallCrashHandler
import app.kit.core.ui.tabs.adapter.TabsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * S4: under the whole start (the manifest's MainApplication and its plug-ins, the app's crash handler among them), the
 * main screen builds its tab bar through TabsManager from the tabs of app/navigation/tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The crash handler the start installs ends the process; the other tests share this JVM. */
    @After
    fun removeCrashHandler() {
        uninstallCrashHandler()
    }

    @Test
    fun mainScreenShowsTheTabsThatAreAvailableAndHaveAPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = activity.viewPager.adapter as TabsAdapter
        assertEquals(23, activity.tabs.size)
        // A tab whose route gives no page (its path ARouter can't build) is left out, and the start goes on.
        assertTrue(activity.tabs.any { it.isAvailable() && it.page == null })
        assertTrue(adapter.tabs.all { it.isAvailable() && it.page != null })
        assertEquals(adapter.count, activity.tabLayout.tabCount)
        for (i in 0 until activity.tabLayout.tabCount) {
            assertEquals(adapter.tabs[i].type, activity.tabLayout.getTabAt(i)!!.tag)
        }
    }
}
