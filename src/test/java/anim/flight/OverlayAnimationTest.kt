package anim.flight

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tap guide over a button: the animation is centred on the view it is shown over. */
@RunWith(RobolectricTestRunner::class)
class OverlayAnimationTest {

    @Test
    fun theAnimationIsCentredOnTheTargetView() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val button = View(activity)
        root.addView(button, FrameLayout.LayoutParams(200, 100).apply { leftMargin = 100; topMargin = 50 })
        shadowOf(Looper.getMainLooper()).idle()

        val overlay = OverlayAnimation("mirorio/", "mirorio/data.json", false).show(root, button)
        val size = dpToPx(60f).toInt()
        assertEquals(100 + (200 - size) / 2f, overlay.x, 0f)
        assertEquals(50 + (100 - size) / 2f, overlay.y, 0f)
    }
}
