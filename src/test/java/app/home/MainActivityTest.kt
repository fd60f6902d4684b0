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
 * Under the whole start (the manifest's MainApplication and its plug-ins, the app's crash handler among them), the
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
    fun mainScreenBuildsItsTabBarAndLeavesOutATabWhoseRouteGivesNoPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // TabsManager gave the pager its adapter; every tab's route is hidden (README), so an available tab gets no
        // page, is left out of the bar, and the start goes on.
        val adapter = activity.viewPager.adapter as TabsAdapter
        val noPage = activity.tabs.filter { it.isAvailable() && it.page == null }
        assertTrue(noPage.isNotEmpty())
        assertTrue(adapter.tabs.none { it in noPage })
        assertEquals(adapter.count, activity.tabLayout.tabCount)
    }
}
