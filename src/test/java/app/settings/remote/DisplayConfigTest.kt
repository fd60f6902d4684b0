package app.settings.remote

import app.util2.AppContextHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The content feed's settings: a stored server answer replaces only the keys it holds. */
@RunWith(RobolectricTestRunner::class)
class DisplayConfigTest {

    @Before
    fun setUp() {
        // The content SDK's start (InitHelper.init) hands it the application context first.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
    }

    @Test
    fun anAnswerReplacesTheKeysItHolds() {
        val display = DisplayConfig.getInstance()
        val settings = DisplayConfig.getSettings()
        val raw = """{"overCardDelay":7,"config":{"adSlotId":9},"newsSettings":{"firstAdPos":1},"tabConfig":{"tabMode":1}}"""

        settings.applyConfig(false, null, JSONObject(raw))

        assertEquals(7, settings.overCardDelay)
        assertEquals("untouched keys keep their defaults", 1, settings.likeSwitch)
        assertEquals(9, display.config.adSlotId)
        assertEquals(1, display.newsSettings.firstAdPos)
        assertEquals(5, display.newsSettings.followAdSep)
        assertEquals(1, display.tabConfig.tabMode)
    }
}
