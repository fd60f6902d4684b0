package app.news.scale

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.await
import app.delegate.ActivityTracker
import app.font.scale.FontScaleManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The font-size dialog's seek bar marks the chosen size and sets the app's text scale; its button applies it and closes. */
@RunWith(RobolectricTestRunner::class)
class TextScaleDialogTest {

    /** The scale the app's start-up set (the online config's font level). */
    private var startScale: Float? = null

    @Before
    fun keepScale() {
        startScale = FontScaleManager.getInstance().scale.value
    }

    @After
    fun resetScale() {
        FontScaleManager.getInstance().scaleState.setValue(startScale)
    }

    @Test
    fun theChosenSizeBecomesTheAppsTextScale() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val dialog = TextScaleDialog()
        dialog.show(controller.get().supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        // The bar starts at the current level.
        assertEquals(FontScaleManager.getInstance().getScaleLevel(), dialog.binding.progressSeekBar.progress)

        dialog.binding.progressSeekBar.progress = 2
        assertTrue(dialog.binding.topPanel.isSelected)
        // The chosen level shows (our layout gave the three level panels no size or look, so the selection was unseen).
        val colour = { panel: android.view.View -> (panel.background.current as android.graphics.drawable.ColorDrawable).color }
        assertTrue(dialog.binding.topPanel.height > 0)
        assertNotEquals(colour(dialog.binding.containerLayout), colour(dialog.binding.topPanel))
        assertEquals(1.3f, FontScaleManager.getInstance().scale.value)

        dialog.binding.progressSeekBar.progress = 0
        assertTrue(dialog.binding.containerLayout.isSelected)
        assertFalse(dialog.binding.topPanel.isSelected)
        dialog.binding.actionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.0f, FontScaleManager.getInstance().scale.value)
        assertEquals(0, FontScaleManager.getInstance().getScaleLevel())
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("scale"))

        controller.pause().stop().destroy()
        if (ActivityTracker.INSTANCE.startedCount == 0) await { ShadowLog.getLogs().any { it.msg?.matches(Regex("\\[\\d+")) == true } }
    }
}
