package app.picture.loader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.idleUntil
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * The ad image loader downloads a picture once, keeps it on disk and serves it from there; callers asking for a
 * picture while it downloads wait for that download; a saved picture gone from disk is reported as an error.
 */
@RunWith(RobolectricTestRunner::class)
class PictureFacadeTest {

    private val png = Base64.getDecoder()
        .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
    private val hits = AtomicInteger()
    private lateinit var server: HttpServer
    private val context: Context = RuntimeEnvironment.getApplication()
    private val release = CountDownLatch(1)

    private class Result : PictureFacade.FacadeCallback {
        var bitmap: Bitmap? = null
        var error: String? = null
        var done = false
        override fun onSuccess(bitmapUrl: String?, bitmap: Bitmap?) {
            this.bitmap = bitmap
            done = true
        }

        override fun onError(bitmapUrl: String?, errMsg: String?) {
            error = errMsg
            done = true
        }
    }

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ad.png") { exchange ->
            hits.incrementAndGet()
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.createContext("/slow.png") { exchange ->
            hits.incrementAndGet()
            release.await(10, TimeUnit.SECONDS)
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        release.countDown()
        server.stop(0)
    }

    private fun load(url: String): Result {
        val result = Result()
        PictureFacade.getShared().loadBitmap(context, url, result)
        idleUntil { result.done }
        return result
    }

    @Test
    fun pictureIsDownloadedOnceThenServedFromDisk() {
        val url = "http://127.0.0.1:${server.address.port}/ad.png"

        val first = load(url)
        val second = load(url)

        assertNotNull(first.bitmap)
        assertNotNull(second.bitmap)
        assertEquals(1, hits.get())
        val saved = File(PictureLoader.getShared().pathCache.get(url))
        assertEquals(File(context.getExternalFilesDir("VigameBitmaps"), saved.name), saved)
        assertTrue(png.contentEquals(saved.readBytes()))
    }

    @Test
    fun callersDuringADownloadShareIt() {
        val url = "http://127.0.0.1:${server.address.port}/slow.png"
        val first = Result()
        val second = Result()

        PictureFacade.getShared().loadBitmap(context, url, first)
        PictureFacade.getShared().loadBitmap(context, url, second)
        release.countDown()
        idleUntil { first.done && second.done }

        assertNotNull(first.bitmap)
        assertNotNull(second.bitmap)
        assertEquals(1, hits.get())
    }

    @Test
    fun aSavedPictureGoneFromDiskIsReportedAsAnError() {
        val url = "http://127.0.0.1:${server.address.port}/ad.png?gone"
        assertNotNull(load(url).bitmap)
        assertTrue(File(PictureLoader.getShared().pathCache.get(url)).delete())

        val result = load(url)

        assertNull(result.bitmap)
        assertEquals("图片不存在", result.error)
    }

    @Test
    fun unreachableServerReportsAnError() {
        val port = ServerSocket(0).use { it.localPort }

        val result = load("http://127.0.0.1:$port/gone.png")

        assertNull(result.bitmap)
        assertTrue(result.error!!.startsWith("Get PictureBitmap exception1:="))
    }

    @Test
    fun aUrlWithoutSchemeReportsAnError() {
        val result = load("ad.png")

        assertNull(result.bitmap)
        assertTrue(result.error!!.startsWith("Get bitmap exception2:="))
    }

    private fun sampleSize(width: Int, height: Int, reqWidth: Int, maxPixel: Int): Int {
        val options = BitmapFactory.Options()
        options.outWidth = width
        options.outHeight = height
        return PictureLoader.calculateInSampleSize(options, reqWidth, maxPixel)
    }

    @Test
    fun sampleSizeFollowsThePixelBudgetRoundedToPowersOfTwo() {
        assertEquals(4, sampleSize(2000, 1500, -1, 256 * 1024))
        assertEquals(4, sampleSize(1500, 1000, -1, 256 * 1024))
        assertEquals(1, sampleSize(100, 100, -1, 256 * 1024))
    }
}
