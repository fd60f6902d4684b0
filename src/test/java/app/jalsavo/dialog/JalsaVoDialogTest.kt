package app.jalsavo.dialog

import android.app.Activity
import android.os.Looper
import app.ads.sdk.ui.DialogThemes
import com.qapp.appunion.sdk.newapi.NativeData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * C19: the recommended-apps dialog as the icon ad's click opens it: its row from "mini_dialog", a download of another ad
 * leaves its bar alone, its own ad's download moves the bar and, finished, arms the bar's install; close dismisses.
 */
@RunWith(RobolectricTestRunner::class)
class JalsaVoDialogTest {

    @Test
    fun dialogShowsItsRowIgnoresOtherAdsDownloadsAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = JalsaVoDialog(activity, DialogThemes.APINativeDialog)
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
}
