package ads.fragment.loader

import app.ad.ui.AdFragment
import app.ads.loader2.AdLoader
import app.ads.core.pipe.cache.slot.SlotCacheManager
import app.attachApp
import app.base.page.ContainerActivity
import app.base.timeout.TimedCache
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.config4.AnnotationFieldNamingStrategy
import app.idleUntil
import app.publishAppComponent
import app.session.core.state.AppSession
import com.google.gson.GsonBuilder
import org.junit.After
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The out-of-app trigger that the start switches on (app.ads.core.pipe.PipeAppCallback) takes a session
 * event, checks it against the config and the limits, and opens the slot's flow step (the red-pack ad page) on the
 * container page.
 */
@RunWith(RobolectricTestRunner::class)
class FragmentAdLoaderTest {

    @Before
    fun setUp() {
        attachApp()
        publishAppComponent(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() = SessionManager.storeSession(SessionManager.emptySession)

    private fun serve(b: String) = SessionManager.storeSession(
        GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
            .fromJson("""{"b":$b}""", RemoteConfig::class.java)
    )

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun anEventOnTheSkipListOpensTheSlotsFlowStep() {
        // The separator is hidden, so one id is given.
        serve("""{"outSlots":[{"k1":"cache","l1":"1","m1":"red_pack"}],"outSkip":"5","outMode":"on"}""")
        AppSession.track(5)

        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component?.className)
        assertTrue(TimedCache.getInstance().get("Contain:Fragment") is AdFragment)
    }

    @Test
    fun anyOtherEventWaitsForItsCachedSlot() {
        serve("""{"outSlots":[{"k1":"cache","l1":"1","m1":"red_pack"}],"outSkip":"5","outMode":"on"}""")
        var asked = 0
        SlotCacheManager.getInstance().register(23) { asked++; false }
        AppSession.track(9)

        idleUntil { asked > 0 }
        assertEquals(1, asked)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun theCacheChecksLimiterLetsOneLoadInEachWindow() {
        // A play key of a number of seconds is a time window: one load in it, the next after it.
        serve("""{"playKey":"60","playMax":50}""")
        runBlocking(Dispatchers.IO) {
            assertTrue(AdLoader.limiter.acquire(false))
            assertFalse(AdLoader.limiter.acquire(false))
        }
    }
}
