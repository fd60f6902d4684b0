package app.news.feed

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.news.binder.NewsTabFragment
import app.ui.activity.ViewIds
import app.ui.activity.dpsdk.DpSdkInitializer
import app.ui.activity.dpsdk.freshContentSdk
import app.ui.databinding2.LoadingStateBinding
import content.sdk.internal.core.module.base.AbsFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** N1: the content SDK's news page (slot status 2) starts the SDK and, once it has started, shows the SDK's news tabs. */
@RunWith(RobolectricTestRunner::class)
class NewsTtFragmentTest {

    @Test
    fun thePageStartsTheSdkAndThenShowsItsNewsWidget() {
        freshContentSdk("partner-n", "key-n", "5005")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsTtFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.binding as LoadingStateBinding
        assertEquals(View.VISIBLE, binding.progressBar.visibility)

        // The SDK's start waits on the device id and the token from the feed server (delayed posts and a thread).
        val shown = { (page.childFragmentManager.findFragmentById(ViewIds.container_layout) as? AbsFragment.Host)?.page is NewsTabFragment }
        val end = System.currentTimeMillis() + 20_000
        while (!shown() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        assertTrue(shown())
        assertEquals(true, DpSdkInitializer.resultFlow.value)
        assertEquals(View.GONE, binding.progressBar.visibility)
    }
}
