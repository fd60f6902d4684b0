package app.jalsavo.dialog

import android.app.Activity
import android.os.Looper
import net.sandroidsh.rxctseasy.zq.R
import app.await
import com.qapp.appunion.sdk.newapi.NativeData
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/**
 * The recommended-apps dialog as the icon ad's click opens it: its row from "mini_dialog", a download of another ad
 * leaves its bar alone, its own ad's download moves the bar and, finished, arms the bar's install; close dismisses.
 * A failed download shows the failure, and only then does a tap on the bar download again.
 */
@RunWith(RobolectricTestRunner::class)
class JalsaVoDialogTest {

    @Test
    fun dialogShowsItsRowIgnoresOtherAdsDownloadsAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = JalsaVoDialog(activity, R.style.APINativeDialog)
        dialog.show()
        val ad = NativeData(activity, "jalsaVo", 1)
        dialog.nativeData = ad
        assertTrue(dialog.isShowing)
        assertEquals("0%", dialog.progressText.text.toString())

        val listener = ApkDownloadListener(dialog, ad)
        listener.onDownloadProgress(40, "https://example.invalid/other.apk")
        listener.onDownloadFinish("https://example.invalid/other.apk")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, dialog.progressBar.progress)
        assertEquals("0%", dialog.progressText.text.toString())
        assertEquals("", dialog.apkUrl)

        // The SDK's ad carries its app's url (the stand-in has no setter for it).
        val url = "https://example.invalid/jalsaVo.apk"
        NativeData::class.java.getDeclaredField("apkUrl").apply { isAccessible = true }.set(ad, url)
        listener.onDownloadProgress(40, url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(40, dialog.progressBar.progress)
        assertEquals("40%", dialog.progressText.text.toString())
        listener.onDownloadFinish(url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, dialog.progressBar.progress)
        assertEquals(url, dialog.apkUrl)

        dialog.closeButton.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aTapOnTheBarRetriesAFailedDownload() {
        val hits = AtomicInteger()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app.apk") { exchange ->
            hits.incrementAndGet()
            exchange.sendResponseHeaders(200, 4)
            exchange.responseBody.use { it.write(ByteArray(4)) }
        }
        server.start()
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val dialog = JalsaVoDialog(activity, R.style.APINativeDialog)
            dialog.show()
            val ad = NativeData(activity, "jalsaVo", 1)
            val url = "http://127.0.0.1:${server.address.port}/app.apk"
            NativeData::class.java.getDeclaredField("apkUrl").apply { isAccessible = true }.set(ad, url)
            dialog.nativeData = ad
            // As the icon ad's click wires it
            ad.setDownLoadListener(ApkDownloadListener(dialog, ad))

            // While the first download runs, a tap does nothing
            dialog.barLayout.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(500)
            assertEquals(0, hits.get())

            ApkDownloadListener(dialog, ad).onError("timeout", url)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("下载失败", dialog.progressText.text.toString())
            dialog.barLayout.performClick()
            await { dialog.apkUrl == url }
            assertEquals(1, hits.get())
            assertEquals(100, dialog.progressBar.progress)
        } finally {
            server.stop(0)
        }
    }
}
