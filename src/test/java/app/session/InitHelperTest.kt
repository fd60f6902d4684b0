package app.session

import ad.feed.material.DynamicModel
import app.module.ModuleRegistry
import app.settings.remote.DisplayConfig
import app.ui.activity.dpsdk.DpSdkInitializer
import app.ui.activity.dpsdk.startAndAwaitContentSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.feed.FeedServer

/** The content SDK's start as the app runs it (DpSdkInitializer -> DPSdk.init -> InitHelper.init): settings, device id, token. */
@RunWith(RobolectricTestRunner::class)
class InitHelperTest {

    private lateinit var server: FeedServer

    @Before
    fun setUp() {
        server = FeedServer.start()
        server.partners["partner-c"] = "key-c"
        // The SDK's settings file is named by a hidden string in DpSdkInitializer, so its model is put where InitHelper keeps it.
        DevicePrivacy.dynamicModel = DynamicModel().apply { initPartner = "partner-c"; initSecureKey = "key-c"; initAppId = "5001" }
        DpSdkInitializer.resultFlow.publish(false)
    }

    private fun registrations() = server.requests.count { it == "access_token/register/wap/v4" }

    @Test
    fun theAppsStartTakesTheSettingsGetsATokenAndReportsSuccess() {
        TokenManager.getInstance().prefs.preferences.edit().clear().commit()
        val before = registrations()

        startAndAwaitContentSdk()

        assertEquals("partner-c", DevicePrivacy.partner)
        assertEquals("5001", DevicePrivacy.appId)
        assertEquals(before + 1, registrations())
        assertTrue(server.tokens.containsKey(TokenManager.getInstance().token))
        // The served token is kept for the next start, then the SDK's start-up lists the channels.
        val stored = TokenManager.getInstance().prefs.preferences
        assertEquals(TokenManager.getInstance().token, stored.getString("tk", null))
        assertTrue(stored.getLong("ti", 0L) > System.currentTimeMillis())
        assertTrue(DisplayConfig.getInstance().getChannelsByScene("news").any { it.value == "__all__" })
        assertTrue(ModuleRegistry.getInstance().modules.containsKey("214182"))
    }

    @Test
    fun aStoredTokenIsReusedOnlyWithMoreThanSevenDaysLeft() {
        val day = 24 * 3600 * 1000L
        val prefs = TokenManager.getInstance().prefs.preferences
        prefs.edit().putString("tk", "stored").putLong("ti", System.currentTimeMillis() + 8 * day)
            .putString("did", "device-1").commit()
        server.tokens["stored"] = "device-1"
        val before = registrations()
        startAndAwaitContentSdk()
        assertEquals(before, registrations())
        assertEquals("stored", TokenManager.getInstance().token)

        prefs.edit().putLong("ti", System.currentTimeMillis() + 3 * day).commit()
        DpSdkInitializer.resultFlow.publish(false)
        startAndAwaitContentSdk()
        assertEquals(before + 1, registrations())
        assertNotEquals("stored", TokenManager.getInstance().token)
    }
}
