/*
 * Wraps a web view, registers a JavaScript bridge whose position messages reach the given
 * callback, and rebuilds the view tree. The web view then sits in a vertical LinearLayout above a
 * full-width frame for an ad. That frame reaches onLayoutReady in a task posted after the new
 * layout is added. Closing removes the page element with id adph-ads.
 */
package app.embed

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.webview.js.JsInvoker
import app.webview.js.value.JsStringValue
import core.base.util.callback.PairCallback
import java.io.Closeable
import java.lang.ref.WeakReference

class EmbedAdView(@JvmField val webView: WebView, onDisplayAdCallback: DisplayAdCallback) : Closeable {

    @JvmField
    val callback: DisplayAdCallback = onDisplayAdCallback

    @JvmField
    val scriptRunner = JsInvoker(webView)
    @JvmField
    var scriptId: String? = null


    @JvmField
    var minHeight = 128

    @JvmField
    val pageCallback: PairCallback<WebView, String> = object : PairCallback<WebView, String> {
        override fun onPair(view: WebView?, s: String?) {
            this@EmbedAdView.callback.onPair(view, s)
        }
    }


    init {
        val bridge = JsBridge(pageCallback)
        // Page script reaches the bridge as the global java_obj. The weak reference set next lets
        // the bridge pass the web view on without keeping it alive.
        webView.addJavascriptInterface(bridge, "java_obj")
        bridge.webViewRef = WeakReference(webView)
        // put the web view into a vertical layout with a frame for the ad below it
        val layoutParams = webView.layoutParams;
        (webView.parent as ViewGroup).also { group ->
            group.removeView(webView)
            val ll = LinearLayout(group.context)
            ll.orientation = LinearLayout.VERTICAL
            // Copies the web view's original layout params, then sets full width and weight 1 so
            // the web view fills the height the ad frame leaves.
            val webViewParams = LinearLayout.LayoutParams(layoutParams)
            webViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            webViewParams.weight = 1.0f
            ll.addView(this.webView, webViewParams)

            FrameLayout(group.context).also {
                val llp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                it.layoutParams = llp

                ll.addView(it, llp)

                // The LinearLayout takes the web view's original params and so takes its old
                // place. The web view must already have a parent, or the cast above throws.
                group.addView(ll, layoutParams)
                group.post(AddLayoutTask(this, it))
            }
        }
    }


    override fun close() {
        this.scriptRunner.callFunction(
            """
            function(eleId) {
                var container = document.getElementById(eleId);
                if (container) {
                    container.parentElement.removeChild(container);
                }
            }
            """.trimIndent(),
            JsStringValue("adph-ads")
        );
    }


}
