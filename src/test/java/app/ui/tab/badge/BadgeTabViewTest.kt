package app.ui.tab.badge

import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BadgeTabViewTest {

    @Test
    fun aTabAttachedAgainKeepsOneLayout() {
        val activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        val parent = FrameLayout(activity).also { activity.setContentView(it) }
        val tab = BadgeTabView(activity)
        parent.addView(tab)
        parent.removeView(tab)
        parent.addView(tab)

        assertEquals(1, tab.childCount)
    }
}
