package app.notice.dialog

import android.app.Activity
import android.os.Looper
import android.webkit.WebView
import core.manager.StateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The H5 notice dialog (nothing in the sources opens it: the ad SDK's notice call isn't among them, so the test
 * opens it itself). Its page loads; a download asks first (cancel asks again next time); the page's JS bridge hands
 * its action to the listener and closes the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class NoticeDialogTest {
    @Test
    fun pageActionGoesToListenerAndCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val got = ArrayList<String>()
        val dialog = AutoGpsDialogFragment(activity, "http://127.0.0.1:1/notice.html")
        dialog.listener = object : StateHolder {
            override fun handleNoticeAction(action: String, data: String) { got.add("$action:$data") }
        }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        val web = dialog.webView
        assertEquals("http://127.0.0.1:1/notice.html", shadowOf(web).lastLoadedUrl)
        val dl = shadowOf(web).downloadListener as AutoGpsDialogFragment.DownloadHandler
        dl.onDownloadStart("http://127.0.0.1:1/a.apk", "", "", "", 0)
        assertNotNull(dl.confirmDialog)
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        alert.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dl.confirmDialog)
        val bridge = shadowOf(web).getJavascriptInterface("notice_js_object") as AutoGpsDialogFragment.JsBridge
        bridge.giveReward("{\"n\":1}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("giveReward:{\"n\":1}"), got)
        assertFalse(dialog.isShowing)
    }
}
