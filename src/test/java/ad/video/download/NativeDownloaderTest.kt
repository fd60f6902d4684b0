package ad.video.download

import android.content.Intent
import android.os.Environment
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** The ad downloader fetches a video ad's file once, answers later requests from it, hands a fetched app package to
 * the installer, and reports a failed fetch. */
@RunWith(RobolectricTestRunner::class)
class NativeDownloaderTest {
    private lateinit var server: HttpServer
    private val hits = AtomicInteger()
    private val video = ByteArray(20000) { (it % 251).toByte() }

    @Before
    fun setUp() {
        // The downloader makes its video folder on its first download of the process only.
        File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES), "videoDir").mkdirs()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/ad.mp4") { exchange ->
            hits.incrementAndGet()
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { it.write(video) }
        }
        server.createContext("/app.apk") { exchange ->
            exchange.sendResponseHeaders(200, video.size.toLong())
            exchange.responseBody.use { it.write(video) }
        }
        server.createContext("/gone.mp4") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private class Recorder : NativeDownloader.DownloadCallback {
        val results = ArrayList<String>()
        override fun onDownloaded(path: String, downloadCallback: NativeDownloader.DownloadCallback) {
            results.add("done $path")
        }

        override fun onError(message: String) {
            results.add("error $message")
        }

        override fun onStatusChanged(progress: Int) {}
    }

    private fun awaitResult(recorder: Recorder) {
        val deadline = System.currentTimeMillis() + 10000
        while (recorder.results.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aVideoIsFetchedOnceThenServedFromItsFile() {
        val context = RuntimeEnvironment.getApplication()
        val url = url("/ad.mp4")
        val first = Recorder()

        NativeDownloader.getInstance().startDownload(context, url, 0, first)
        awaitResult(first)

        val path = first.results.single().removePrefix("done ")
        assertTrue(path.endsWith(".mp4"))
        assertArrayEquals(video, File(path).readBytes())
        assertEquals(2, NativeDownloader.getInstance().findTaskByUrl(url).state)

        val second = Recorder()
        NativeDownloader.getInstance().startDownload(context, url, 0, second)
        awaitResult(second)
        assertEquals(listOf("done $path"), second.results)
        assertEquals(1, hits.get())
    }

    @Test
    fun anAppsPackageIsFetchedThenHandedToTheInstallerThroughTheAppsFileProvider() {
        val context = RuntimeEnvironment.getApplication()
        val url = url("/app.apk")
        val recorder = Recorder()

        NativeDownloader.getInstance().startDownload(context, url, 1, recorder)
        awaitResult(recorder)

        val path = recorder.results.single().removePrefix("done ")
        assertArrayEquals(video, File(path).readBytes())
        assertEquals(2, NativeDownloader.getInstance().findTaskByUrl(url).state)
        val install = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("${context.packageName}.fileprovider", install.data!!.authority)
        // The provider's paths (res/xml/ad_download_paths) name the app's download folder "downloads".
        assertEquals("/downloads/${File(path).name}", install.data!!.path)
    }

    @Test
    fun aFailedFetchIsReportedAndLeavesTheTaskFailed() {
        val context = RuntimeEnvironment.getApplication()
        val url = url("/gone.mp4")
        val recorder = Recorder()

        NativeDownloader.getInstance().startDownload(context, url, 0, recorder)
        awaitResult(recorder)

        assertTrue(recorder.results.single(), recorder.results.single().startsWith("error ") && recorder.results.single().endsWith("404"))
        assertEquals(-1, NativeDownloader.getInstance().findTaskByUrl(url).state)
    }
}
