package app.ui.hostimpl

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewHostTest {

    @Test
    fun activityHostHoldsAdsInTheContentFrameAndResetEmptiesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val host = ActivityViewHost(activity)
        val adView = View(activity)

        host.getParent()!!.addView(adView)
        assertSame(host.getParent(), adView.parent)

        host.reset()
        assertEquals(0, host.getParent()!!.childCount)
    }

    @Test
    fun groupHostResetShowsHiddenChildrenAndKnowsItsTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        val child = View(activity).apply { visibility = View.GONE }
        container.addView(child)
        val host = ViewGroupHostFactory.create(container)
        host.setTag("feed-slot")

        host.reset()

        assertEquals(View.VISIBLE, child.visibility)
        assertTrue("feed-slot" in host)
        assertFalse("other-slot" in host)
    }
}
