package core.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The ad SDK's start (SdkCore.onApplicationCreate, run by the app's AppInitializer) hands the SDK each activity's
 * lifecycle: a resumed activity, a new one or one come back to, becomes the SDK's current one (the recommended-apps
 * dialog and the WeChat calls take it from CoreManager); an activity on the SDK's exclusion list is not handed on. One resumed before the SDK's init
 * (init2, run once the user agreed) is kept and handed on by the init.
 */
@RunWith(RobolectricTestRunner::class)
class SdkCoreTest {

    private val before = CoreManager.instance().currentActivity

    @After
    fun restore() {
        SdkCore.activityWhitelist = null
        CoreManager.instance().currentActivity = before
    }

    @Test
    fun theSdksStartHandsItEachActivitysLifecycleButNotAnExcludedOnes() {
        // The start runs once per process: this JVM's first application had it, so it runs again for this test's one.
        SdkCore.applicationCreated = false
        SdkCore.onApplicationCreate(RuntimeEnvironment.getApplication())
        assertTrue(SdkCore.initialized)

        val shown = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(shown.get(), CoreManager.instance().getActivity())
        // Back from another page, the first one is the current one again
        val next = Robolectric.buildActivity(Activity::class.java).setup()
        next.pause().stop().destroy()
        shown.pause().resume()
        assertSame(shown.get(), CoreManager.instance().getActivity())

        SdkCore.activityWhitelist = JSONArray(listOf("FragmentActivity"))
        val excluded = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(shown.get(), CoreManager.instance().getActivity())

        excluded.pause().stop().destroy()
        shown.pause().stop().destroy()
    }

    @Test
    fun anActivityResumedBeforeTheSdksInitIsHandedOnByIt() {
        SdkCore.applicationCreated = false
        SdkCore.onApplicationCreate(RuntimeEnvironment.getApplication())
        SdkCore.initialized = false
        val early = Robolectric.buildActivity(Activity::class.java).setup()
        try {
            assertNotSame(early.get(), CoreManager.instance().getActivity())

            SdkCore.init2(RuntimeEnvironment.getApplication(), SdkCore.callback)
            assertSame(early.get(), CoreManager.instance().getActivity())
            assertNull(SdkCore.currentActivity)
        } finally {
            SdkCore.initialized = true
            early.pause().stop().destroy()
        }
    }
}
