package app.home

import android.os.Looper
import app.kit.core.ui.tabs.adapter.TabsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.base.ui.AppComponentHolder
import app.base.ui.AppInitializer
import com.tencent.mmkv.MMKV
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** S4: the main screen builds its tab bar through TabsManager from the tabs of app/navigation/tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainActivityTest {

    /** What the application's start-up does first: its key-value store and the app component (no plug-ins). */
    @Before
    fun attachApp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        if (AppComponentHolder.appComponent == null) AppInitializer(app).attachBaseContext(null)
    }

    @Test
    fun mainScreenShowsTheTabsThatAreAvailableAndHaveAPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val adapter = activity.viewPager.adapter as TabsAdapter
        assertEquals(22, activity.tabs.size)
        // A tab is shown only when its gates let it through and its page could be built.
        assertTrue(adapter.tabs.all { it.isAvailable() && it.page != null })
        assertEquals(adapter.count, activity.tabLayout.tabCount)
        for (i in 0 until activity.tabLayout.tabCount) {
            assertEquals(adapter.tabs[i].type, activity.tabLayout.getTabAt(i)!!.tag)
        }
    }
}
