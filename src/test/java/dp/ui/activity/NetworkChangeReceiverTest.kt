package dp.ui.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.session.TokenManager
import app.ui.activity.dpsdk.startContentSdk
import java.time.Duration
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The content SDK's start registers its global network receiver; once the network comes back (a broadcast after
 * the first one) and the SDK holds no token, it asks the feed server for a new one.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {

    @Test
    fun aNetworkThatComesBackWithoutATokenGetsANewOne() {
        val app = RuntimeEnvironment.getApplication()
        val server = startContentSdk("partner-r", "key-r", "5006")
        val manager = TokenManager.getInstance()
        val first = manager.token

        // The SDK has lost its token; the network then drops and comes back.
        manager.prefs.preferences.edit().clear().commit()
        manager.token = null
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val end = System.currentTimeMillis() + 20_000
        while (manager.token == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }

        assertTrue(server.tokens.containsKey(manager.token))
        assertNotEquals(first, manager.token)
    }
}
