package com.dn.cxs.dragonking.weather.widget

import android.speech.tts.TextToSpeech
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/** The now-card's speech engine: the broadcast may speak only once the engine has answered with a Chinese voice. */
@RunWith(RobolectricTestRunner::class)
class TTSManagerTest {

    private val manager = TTSManager.getInstance()

    /** The manager is a process-wide singleton: other tests' pages may have left an engine in it. */
    @Before
    @After
    fun release() = manager.release()

    @Test
    fun theEngineIsAvailableAfterASuccessfulStartAndReleasedWithItsPage() {
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        manager.init(page.get(), page.get())
        assertEquals(TTSManager.State.INITIALIZING, manager.state)

        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA)
        shadowOf(manager.textToSpeech!!).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(TTSManager.State.AVAILABLE, manager.state)

        page.destroy()
        assertNull(manager.textToSpeech)
        assertEquals(TTSManager.State.INITIALIZING, manager.state)
    }

    @Test
    fun aFailedStartLeavesTheEngineUnavailableAndAnotherPageOpensANewOne() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        manager.init(first.get(), first.get())
        val engine = manager.textToSpeech!!
        shadowOf(engine).onInitListener.onInit(TextToSpeech.ERROR)
        assertEquals(TTSManager.State.UNAVAILABLE, manager.state)

        first.destroy()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        manager.init(second.get(), second.get())
        assertNotSame(engine, manager.textToSpeech)
    }

    @Test
    fun theEngineStaysOpenWhileAnotherPageStillUsesIt() {
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        manager.init(first.get(), first.get())
        manager.init(second.get(), second.get())
        val engine = manager.textToSpeech!!

        first.destroy()
        assertSame(engine, manager.textToSpeech)
        second.destroy()
        assertNull(manager.textToSpeech)
    }
}
