package ad.request

import android.net.ConnectivityManager
import android.os.Looper
import app.await
import app.feed.callback.ResponseData
import app.model.response.ListResponse
import app.session.DevicePrivacy
import app.session.TokenManager
import app.util2.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import standin.feed.FeedServer

/** The content feed's request path: VideoApi's stream request, its answer parsed into feed items, the token refresh on ret 1. */
@RunWith(RobolectricTestRunner::class)
class VideoApiTest {

    private class Result : ResultCallback<ListResponse> {
        var success: ListResponse? = null
        var failCode: Int? = null
        override fun onSuccess(data: ListResponse) { success = data }
        override fun onFail(code: Int, msg: String?, data: ListResponse?) { failCode = code }
    }

    private fun request() = ResponseData(null).apply { method = "news_hot"; pageSize = 5 }

    @Test
    fun aRequestWithoutTokenGetsOneAndTheNextRequestGetsTheFeed() {
        // What the content SDK's start (InitHelper.init) sets first: the context, the partner and its key.
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        val server = FeedServer.start()
        DevicePrivacy.partner = "partner-a"
        DevicePrivacy.secureKey = "key-a"
        server.partners["partner-a"] = "key-a"
        TokenManager.getInstance().token = null
        // Process-wide too: the token an earlier test stored, and the refresh guard it used up or left held.
        TokenManager.getInstance().prefs.preferences.edit().clear().commit()
        CallbackState.loadingFlag.set(false)
        CallbackState.requestCounter.set(0)

        val first = Result()
        VideoApi.getInstance().requestFeed(first, request(), null)
        await { first.failCode != null && TokenManager.getInstance().token != null }
        assertEquals(1, first.failCode)
        assertTrue(server.tokens.containsKey(TokenManager.getInstance().getToken()))

        val second = Result()
        VideoApi.getInstance().requestFeed(second, request(), null)
        await { second.success != null }
        val items = second.success!!.items
        assertEquals(listOf("news_hot 0", "news_hot 1", "news_hot 2", "news_hot 3", "news_hot 4"), items.map { it.title })
        assertEquals(5000L, items[0].groupId)
        assertTrue(second.success!!.hasMore)
    }

    @Test
    fun withoutANetworkNothingIsSentAndTheFailureComesHalfASecondLater() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        val server = FeedServer.start()
        val sent = server.requests.size
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val result = Result()
        VideoApi.getInstance().requestFeed(result, request(), null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertNull(result.failCode)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(-4, result.failCode)
        assertNull(result.success)
        assertEquals(sent, server.requests.size)
    }
}
