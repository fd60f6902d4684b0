package dp.ui.activity

import ad.feed.material.DynamicModel
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import app.session.DevicePrivacy
import app.session.TokenManager
import app.ui.activity.dpsdk.DpSdkInitializer
import java.time.Duration
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.feed.FeedServer

/**
 * N4: the content SDK's start registers its global network receiver; once the network comes back (a broadcast after
 * the first one) and the SDK holds no token, it asks the feed server for a new one.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    @Test
    fun aNetworkThatComesBackWithoutATokenGetsANewOne() {
        val app = RuntimeEnvironment.getApplication()
        val server = FeedServer.start()
        server.partners["partner-r"] = "key-r"
        DevicePrivacy.dynamicModel = DynamicModel().apply { initPartner = "partner-r"; initSecureKey = "key-r"; initAppId = "5006" }
        val manager = TokenManager.getInstance()
        manager.prefs.preferences.edit().clear().commit()
        manager.token = null

        DpSdkInitializer.init(app)
        waitFor { manager.token != null }
        val first = manager.token
        assertNotNull(first)

        // The token is gone (the SDK dropped it); the network then drops and comes back.
        manager.prefs.preferences.edit().clear().commit()
        manager.token = null
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { manager.token != null }

        assertNotEquals(first, manager.token)
        assertTrue(server.tokens.containsKey(manager.token))
    }
}
