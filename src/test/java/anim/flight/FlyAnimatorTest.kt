package anim.flight

import android.animation.Animator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.mc.cpyr.lib_common.utils.TypeLevel
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The reward coin flight: coins fly one after another from the source view to the target and are removed on landing;
 * the reward toast: a new one takes the place of the one still showing.
 */
@RunWith(RobolectricTestRunner::class)
class FlyAnimatorTest {

    @Test
    fun threeCoinsFlyToTheTargetAndOnlyTheFirstReportsToTheListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val from = ImageView(activity).apply { setImageDrawable(ColorDrawable(Color.YELLOW)) }
        val to = View(activity)
        root.addView(from, FrameLayout.LayoutParams(40, 40))
        root.addView(to, FrameLayout.LayoutParams(80, 80).apply { leftMargin = 200; topMargin = 300 })
        shadowOf(Looper.getMainLooper()).idle()

        val events = ArrayList<String>()
        val progress = ArrayList<Float>()
        val path = ArrayList<Float>()
        lateinit var firstCoin: ImageView
        FlyAnimator.fly(root, from, to, 3, object : FlyAnimator.FlyListener {
            override fun onAnimationStart(animation: Animator) {
                events.add("start")
            }

            override fun onAnimationEnd(animation: Animator) {
                events.add("end")
            }

            override fun update(value: Float) {
                progress.add(value)
                path.add(firstCoin.x)
            }
        })
        assertEquals(5, root.childCount)
        firstCoin = root.getChildAt(2) as ImageView
        assertTrue(firstCoin.drawable is ColorDrawable)

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(listOf("start", "end"), events)
        assertEquals(progress.sorted(), progress)
        assertEquals(1.0f, progress.last(), 0f)
        assertTrue(path.toString(), path.any { it > 0f && it < 200f } && path.last() > 150f)
        assertEquals(2, root.childCount)
    }

    @Test
    fun theLotteryCoinsTellTheirCallerOnceTheLastHasLanded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val from = View(activity)
        val to = View(activity)
        root.addView(from, FrameLayout.LayoutParams(40, 40))
        root.addView(to, FrameLayout.LayoutParams(80, 80))
        var landed = 0
        TypeLevel.start(from, root, to, 4) { landed++ }

        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(1, landed)
    }

    @Test
    fun aNewRewardToastCancelsTheOneStillShowing() {
        ToastHelper.showToast("first")
        ToastHelper.showToast("second")
        val (first, second) = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.takeLast(2)
        assertTrue(shadowOf(first).isCancelled)
        assertFalse(shadowOf(second).isCancelled)
    }
}
