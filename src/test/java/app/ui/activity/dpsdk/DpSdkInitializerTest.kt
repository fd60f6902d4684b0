package app.ui.activity.dpsdk

import android.os.Looper
import app.news.feed.NewsTtFragment
import app.showOnContainer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The content SDK's start, as the news page runs it, gives up after three tries when the feed server refuses it. */
@RunWith(RobolectricTestRunner::class)
class DpSdkInitializerTest {

    @Test
    fun aRefusedStartIsTriedThreeTimesThenGivenUp() {
        // A partner the server does not know: it issues no token.
        val server = freshContentSdk("partner-x", "key-x", "5009", known = false)
        val before = server.requests.count { it == "access_token/register/wap/v4" }

        showOnContainer(NewsTtFragment())
        // Each failed start makes the page start again; one try takes well under a second here.
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // The page starts again after each failed start; past the third the start gives up and asks the server no more.
        val tries = server.requests.count { it == "access_token/register/wap/v4" } - before
        assertTrue("${DpSdkInitializer.initAttempts.get()} starts", DpSdkInitializer.initAttempts.get() > 3)
        assertTrue("$tries tries", tries in 1..3)
        assertEquals(false, DpSdkInitializer.resultFlow.value)
    }
}
