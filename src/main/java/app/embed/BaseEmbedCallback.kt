/*
 * Reads an ad position that page script sends as JSON, then posts a task to the main thread. That
 * task either clears the web view's child views or places an ad frame at that position.
 */
package app.embed

import android.webkit.WebView
import app.io.filter.Logger2 as VLog
import app.embed.webview.bridge.js.param.EmbedPosition
import com.vig.ads.embed.EmbedAdDisplayAdapter
import core.base.util.thread.main.MainThread
import org.json.JSONObject

abstract class BaseEmbedCallback : DisplayAdCallback {

    override fun onPair(webView: WebView?, paramJson: String?) {
        if (paramJson.isNullOrEmpty()) {
            return
        }
        val adPosition = EmbedPosition()
        try {
            val jsonObject = JSONObject(paramJson)
            adPosition.top = jsonObject.optInt("top")
            adPosition.left = jsonObject.optInt("left")
        } catch (t: Exception) {
            VLog.scoped("embed").error(t, "can't parse ad position params")
            return
        }
        // The cast throws ClassCastException unless the concrete subclass also extends
        // EmbedAdDisplayAdapter, and it runs even when webView is null.
        val adapter = this as EmbedAdDisplayAdapter
        if (webView != null) {
            // A position of exactly 0,0 is treated as a container on the page's top edge, so the
            // views are cleared instead of an ad being placed. optInt also gives 0,0 when both
            // keys are missing.
            if (adPosition.top == 0 && adPosition.left == 0) {
                VLog.scoped("embed").debug("container on page top edge. ignore!!")
                MainThread.get().post(RemoveViewsTask(webView))
            } else {
                MainThread.get().post(
                    DisplayEmbedTask(adapter, webView.context, adPosition, webView)
                )
            }
        }
    }


}
