package app.share.wechat

import androidx.fragment.app.FragmentActivity
import app.idleUntil
import app.network.http.rx.request.util.RxHttpUtils
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The login helper asks the app's server for this device's token and publishes the token it answers. */
@RunWith(RobolectricTestRunner::class)
class WeChatShareHelperTest {

    @Test
    fun theServersTokenIsPublished() {
        val bodies = ArrayList<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                bodies.add(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                val answer = """{"access_token":"token-1","openid":"open-1"}""".toByteArray()
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            start()
        }
        System.setProperty(RxHttpUtils.BASE_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val helper = WeChatShareHelper.getInstance()

            helper.shareToWeChat(activity, false)

            idleUntil { helper.resultLiveData.value != null }
            assertEquals("open-1", helper.resultLiveData.value!!.openId)
            assertEquals("token-1", helper.resultLiveData.value!!.accessToken)
            assertTrue(bodies.single().contains("appid=") && bodies.single().contains("did="))
        } finally {
            System.clearProperty(RxHttpUtils.BASE_URL_PROPERTY)
            server.stop(0)
        }
    }
}
