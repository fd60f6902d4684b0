package app.navigation.tabs

import app.attachApp
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.config4.AnnotationFieldNamingStrategy
import app.debug.cache.AppProxy
import com.google.gson.GsonBuilder
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale
import android.provider.Settings

/** The rules that choose the main screen's tabs: page versions, the feature gate and the region gate. */
@RunWith(RobolectricTestRunner::class)
class TabGatesTest {

    @Before
    fun setUp() = attachApp()

    private fun serve(json: String) {
        val gson = GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
        SessionManager.storeSession(gson.fromJson(json, RemoteConfig::class.java))
    }

    /** The served bar's tab of the reward tabs' type (a hidden string, "" here): with the gates open, they show. */
    private val servedTab = """"c":{"tab1":{"type":""}}"""

    @After
    fun tearDown() {
        AppProxy.FeatureGate.enabled = false
        SessionManager.storeSession(SessionManager.emptySession)
    }

    @Test
    fun feedTabIsLockedUnlessItsPageVersionIsOneItServes() {
        assertTrue(FeedTab().isLocked())
        MMKV.defaultMMKV().encode("page_version_300", 4) // no app code writes a page version
        assertFalse(FeedTab().isLocked())
        assertTrue(FeedTab().isAvailable())
        MMKV.defaultMMKV().encode("page_version_300", 11)
        assertTrue(FeedTab().isLocked())
    }

    @Test
    fun featureGateHidesTheGatedTabs() {
        serve("""{$servedTab}""")
        assertTrue(NegatedTab().isAvailable())
        AppProxy.FeatureGate.enabled = true
        assertFalse(NegatedTab().isAvailable())
        assertFalse(BaseTab().isAvailable())
    }

    /**
     * A closed gate (a served region that is not the device's, USB debugging) leaves the four reward tabs out of the
     * bar, without an error; no served region, or the device's, keeps the region gate open.
     */
    @Test
    fun closedGatesLeaveTheRewardTabsOut() {
        val rewardTabs = listOf(BaseTab(), GuestTab(), LoginTab(), PrimaryTab())
        Locale.setDefault(Locale.US)
        serve("""{$servedTab}""")
        assertTrue(rewardTabs.all { it.isAvailable() })
        serve("""{"b":{"g":"CN"},$servedTab}""")
        assertTrue(rewardTabs.none { it.isAvailable() })
        serve("""{"b":{"g":"US"},$servedTab}""")
        assertTrue(rewardTabs.all { it.isAvailable() })
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 1)
        try {
            assertTrue(rewardTabs.none { it.isAvailable() })
        } finally {
            Settings.Global.putInt(resolver, Settings.Global.ADB_ENABLED, 0)
        }
    }
}
