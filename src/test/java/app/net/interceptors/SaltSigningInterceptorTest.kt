package app.net.interceptors

import app.sdk.core.base.net.client.HttpManager
import app.session.DevicePrivacy
import app.session.ServerClock
import app.util2.AppContextHolder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.FormBody
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.feed.FeedServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import javax.crypto.Cipher

/** The content SDK's client: salted bodies go encrypted with the partner in the URL, salted answers come back plain. */
@RunWith(RobolectricTestRunner::class)
class SaltSigningInterceptorTest {

    private val seen = ArrayList<String>()

    /** The app's start reads the news cache's prefs through the ad engine's context holder. */
    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        ad.manager.AppContextHolder.getInstance().register(RuntimeEnvironment.getApplication())
    }

    /** A server that records the query, the raw body and the body decrypted under the request's salt. */
    private fun server(answer: (HttpExchange) -> Unit) = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes()
            seen += ex.requestURI.rawQuery.orEmpty()
            seen += String(body)
            seen += String(FeedServer.crypt(Cipher.DECRYPT_MODE, Base64.getMimeDecoder().decode(body), ex.requestHeaders.getFirst("Salt")))
            answer(ex)
        }
        start()
    }

    private fun HttpExchange.send(bytes: ByteArray) {
        sendResponseHeaders(200, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    private fun post(http: HttpServer) = HttpManager.getInstance().client.newCall(
        Request.Builder().url("http://127.0.0.1:${http.address.port}/x").header("Salt", "s1")
            .post(FormBody.Builder().add("uuid", "d1").build()).build()
    ).execute()

    @Test
    fun aSaltedFormGoesEncryptedAndTheSaltedAnswerComesBackPlainWithTheServerTime() {
        DevicePrivacy.partner = "partner-s"
        val http = server {
            it.responseHeaders.add("Salt", "s2")
            it.responseHeaders.add("timestamp", (System.currentTimeMillis() / 1000 + 3600).toString())
            it.send(Base64.getEncoder().encode(FeedServer.crypt(Cipher.ENCRYPT_MODE, "{\"ret\":0}".toByteArray(), "s2")))
        }
        try {
            val response = post(http)
            assertEquals("{\"ret\":0}", response.body!!.string())
            assertEquals("partner=partner-s", seen[0])
            assertFalse(seen[1].contains("uuid"))
            assertEquals("uuid=d1", seen[2])
            val stored = ServerClock.instance.prefs.preferences.getLong("time_diff", 0L)
            assertTrue("stored $stored, in memory ${ServerClock.instance.timeDiff}", stored in 3_590_000L..3_610_000L)
        } finally {
            http.stop(0)
        }
    }
}
