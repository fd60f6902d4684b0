package app.session

import android.os.Looper
import app.settings.remote.DisplayConfig
import app.util2.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.feed.FeedServer

/** The content SDK's token step: the served token is kept for the next start, then the SDK's start-up runs. */
@RunWith(RobolectricTestRunner::class)
class TokenManagerTest {

    @Test
    fun theServedTokenIsStoredAndStartUpListsTheChannels() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.setContext(app)
        val server = FeedServer.start()
        DevicePrivacy.partner = "partner-b"
        DevicePrivacy.secureKey = "key-b"
        server.partners["partner-b"] = "key-b"
        val manager = TokenManager()

        manager.requestToken()
        val end = System.currentTimeMillis() + 20_000
        while (manager.token == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(server.tokens.containsKey(manager.token))
        val stored = manager.prefs.preferences
        assertEquals(manager.token, stored.getString("tk", null))
        assertTrue(stored.getLong("ti", 0L) > System.currentTimeMillis())
        assertTrue(DisplayConfig.getInstance().getChannelsByScene("news").any { it.value == "__all__" })
    }
}
