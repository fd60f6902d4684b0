package app.fragment.dialog.lifecycle

import android.os.Looper
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.config4.AnnotationFieldNamingStrategy
import app.font.scale.FontScaleManager
import app.log.fragment.LogConfig
import app.model.Result2
import com.google.gson.GsonBuilder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start's news plug-in observes the online config, and each config posts the news slot the news page waits on. */
@RunWith(RobolectricTestRunner::class)
class BatteryObserverTest {

    /** The slot's holder is process-wide: later tests find no news slot (a failed result), not this one. */
    @After
    fun noSlot() = LogConfig.instance.listeners.add(Result2(-1))

    @Test
    fun eachConfigPostsTheNewsSlotAndItsSettings() {
        // A config without news settings (the defaults) still posts a slot, so the news page doesn't wait forever.
        LogConfig.instance.listeners.add(Result2(-1))
        SessionManager.storeSession(SessionManager.emptySession)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, LogConfig.instance.listeners.value?.code)

        val fonts = FontScaleManager.getInstance()
        fonts.scaleState.value = fonts.levelToScale(2)
        val served = GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create().fromJson(
            """{"msgCfg":{"sdkType":"dp","appid":"a1","useNewsAd":"1","newsFirstAd":"3","newsAdInterval":"5","newsFont":"16"}}""",
            RemoteConfig::class.java
        )
        SessionManager.storeSession(served)
        shadowOf(Looper.getMainLooper()).idle()
        val slot = LogConfig.instance.listener!!
        assertEquals("dp" to "a1", slot.slotId to slot.format)
        assertTrue(LogConfig.instance.enabled)
        assertEquals(3, LogConfig.instance.maxRetries)
        assertEquals(5, LogConfig.instance.level)
        // Font levels other than 0, 1, 2 count as 1.
        assertEquals(fonts.levelToScale(1), fonts.scaleState.value)
    }
}
