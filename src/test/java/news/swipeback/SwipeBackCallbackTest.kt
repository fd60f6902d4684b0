package news.swipeback

import ad.feed.material.FeedItem
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.news.ad.listener.NewsAdParams
import com.bytedance.sdk.dp.act.DPNewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A swipe to the right on the news detail page closes it through the app's SwipeBackCallback, with no exit animation. */
@RunWith(RobolectricTestRunner::class)
class SwipeBackCallbackTest {

    @Test
    fun swipingTheDetailPageAwayClosesItWithoutAnimation() {
        DPNewsDetailActivity.oooOOO00 = NewsAdParams().apply { feedItem = FeedItem().apply { url = "about:blank" } }
        val page = Robolectric.buildActivity(DPNewsDetailActivity::class.java).setup().get()
        val frame = page.O00O00
        frame.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        frame.layout(0, 0, 900, 1600)
        assertFalse(page.isFinishing)

        val start = SystemClock.uptimeMillis()
        for ((i, pair) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f,
                MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f).withIndex()) {
            val event = MotionEvent.obtain(start, start + i * 20L, pair.first, pair.second, 800f, 0)
            frame.dispatchTouchEvent(event)
            event.recycle()
        }

        assertTrue(page.isFinishing)
        assertEquals(0, shadowOf(page).pendingTransitionEnterAnimationResourceId)
        assertEquals(0, shadowOf(page).pendingTransitionExitAnimationResourceId)
    }
}
