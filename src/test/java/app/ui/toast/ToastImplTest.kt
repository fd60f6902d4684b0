package app.ui.toast

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Window toasts queue by time; one of equal or higher priority ends the toast showing, a lower one waits its turn. */
@RunWith(RobolectricTestRunner::class)
class ToastImplTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val queue = ToastHandler2.Holder.INSTANCE.queue

    private fun show(text: String, priority: Int) = ActivityToast(activity).apply {
        this.priority = priority
        setView(TextView(activity).also { it.text = text }).show()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun showing() = ((queue.peek() as ToastImpl?)?.takeIf { it.attached }?.view as TextView?)?.text

    @Test
    fun higherOrEqualPriorityEndsTheShownToast() {
        show("first", 0)
        assertEquals("first", showing())
        show("second", 0)
        assertEquals("second", showing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertNull(queue.peek())
    }

    @Test
    fun lowerPriorityWaitsForTheShownToast() {
        show("first", 1)
        show("second", 0)
        assertEquals("first", showing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals("second", showing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertNull(queue.peek())
    }
}
