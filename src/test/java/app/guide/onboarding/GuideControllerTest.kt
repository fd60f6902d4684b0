package app.guide.onboarding

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.config4.AnnotationFieldNamingStrategy
import app.font.scale.FontScaleManager
import app.log.fragment.LogConfig
import app.model.Result2
import com.google.gson.GsonBuilder
import net.sandroidsh.rxctseasy.zq.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The feature guide dims the screen around its target, forwards a tap on the target and goes away. */
@RunWith(RobolectricTestRunner::class)
class GuideControllerTest {

    private class Screen {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity: FragmentActivity = controller.get()
        var clicks = 0
        val anchor = Button(activity).apply { text = "search"; setOnClickListener { clicks++ } }
        val guides: GuideController = ViewModelProvider(activity)[GuideController::class.java]

        init {
            activity.setContentView(FrameLayout(activity).apply {
                addView(anchor, FrameLayout.LayoutParams(300, 120).apply { leftMargin = 100; topMargin = 400 })
            })
            idle()
        }

        fun layer(): ViewGroup? = (activity.window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.lastOrNull { it.javaClass.name.contains("Guide") } as ViewGroup?
        }

        fun anchorCentre(layer: View): Pair<Float, Float> {
            val a = IntArray(2).also { anchor.getLocationInWindow(it) }
            val l = IntArray(2).also { layer.getLocationInWindow(it) }
            return a[0] - l[0] + anchor.width / 2f to a[1] - l[1] + anchor.height / 2f
        }

        fun tap(view: View, at: Pair<Float, Float>) {
            val (x, y) = at
            val now = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
            idle()
        }

        /** Ends the page: its model is cleared, which closes a guide still showing. */
        fun close() {
            controller.pause().stop().destroy()
            idle()
        }
    }

    /** The permission guide shows only while the online config's news SDK is set (canShowGuide). */
    private fun <T> withNewsSdk(block: () -> T): T {
        val fonts = FontScaleManager.getInstance()
        val scale = fonts.scaleState.value
        SessionManager.storeSession(GsonBuilder().setFieldNamingStrategy(AnnotationFieldNamingStrategy()).create()
            .fromJson("""{"msgCfg":{"sdkType":"dp"}}""", RemoteConfig::class.java))
        idle()
        try {
            return block()
        } finally {
            SessionManager.storeSession(SessionManager.emptySession)
            idle()
            LogConfig.instance.listeners.add(Result2(-1))
            fonts.scaleState.value = scale
        }
    }

    @Test
    fun aTapOnTheTargetClicksItAndClosesTheGuide() = withNewsSdk {
        val screen = Screen()
        assertTrue(GuidePermissionAction(screen.guides, screen.anchor, screen.activity)())
        idle()
        val guide = screen.guides.guide!!
        assertTrue(guide.isShowing)
        val layer = screen.layer()!!
        // The image hint and the close piece are placed beside the target.
        assertEquals(2, layer.childCount)

        screen.tap(layer, screen.anchorCentre(layer))
        assertEquals(1, screen.clicks)
        assertFalse(guide.isShowing)
        assertNull(screen.layer())
        // The target's pulse stops with the guide.
        assertEquals(1f, screen.anchor.scaleX)
        screen.close()
    }

    @Test
    fun anOutsideTapKeepsTheGuideAndItsClosePieceClosesIt() = withNewsSdk {
        val screen = Screen()
        GuidePermissionAction(screen.guides, screen.anchor, screen.activity)()
        idle()
        val guide = screen.guides.guide!!
        val layer = screen.layer()!!
        screen.tap(layer, 5f to 5f)
        assertTrue(guide.isShowing)

        layer.findViewById<View>(R.id.guide_iv).performClick()
        idle()
        assertFalse(guide.isShowing)
        assertEquals(0, screen.clicks)
        screen.close()
    }

    @Test
    fun withoutTheNewsSdkThePermissionGuideStaysAway() {
        SessionManager.storeSession(SessionManager.emptySession)
        idle()
        LogConfig.instance.listeners.add(Result2(-1))
        val screen = Screen()
        GuidePermissionAction(screen.guides, screen.anchor, screen.activity)()
        idle()
        assertNull(screen.guides.guide)
        assertNull(screen.layer())
        screen.close()
    }

    @Test
    fun theFingerGuideGoesAwayAfterFiveSeconds() {
        val screen = Screen()
        assertTrue(GuideLifecycleAction(screen.guides, screen.anchor, screen.activity)())
        idle()
        val guide = screen.guides.guide!!
        assertTrue(guide.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(guide.isShowing)
        assertEquals(0, screen.clicks)
        screen.close()
    }

    private companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }
}
