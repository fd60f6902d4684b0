/*
 * Hooks a WebView so an embedded ad can show inside the loaded page. handleRequest builds a
 * display adapter with an EmbedAdDisplayer and shows ads in whatever inner and bottom boxes it
 * already holds. It then wraps the WebView in an EmbedAdView that carries a JavaScript function.
 * injectScript calls that function later, but only when enabled is true and handleRequest has
 * already run. The script reuses or creates a placeholder div before the first article element and
 * reports its page position to displayNativeAd.
 */
package embed.web.interrupt

import android.content.Context
import android.webkit.WebView
import app.io.filter.Logger2 as VLog
import androidx.lifecycle.LifecycleOwner
import app.web.WebViewHook
import app.embed.EmbedAdView
import app.webview.js.value.JsStringValue
import com.vig.ads.embed.EmbedAdDisplayAdapter

class EmbedWebInterrupt(val enabled: Boolean = false) : WebViewHook {

    /**
     * Stays null until handleRequest runs, so injectScript does nothing before then.
     */
    var scriptRunner: EmbedAdView? = null

    override fun handleRequest(activity: Context, lifecycle: LifecycleOwner, view: WebView) {
        val embedAdDisplayAdapter = EmbedAdDisplayAdapter().apply {
            this.displayer = EmbedAdDisplayer()
        }
        embedAdDisplayAdapter.innerBoxRef?.get()?.let { box ->
            embedAdDisplayAdapter.showAd(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        embedAdDisplayAdapter.bottomBoxRef?.get()?.let { box ->
            embedAdDisplayAdapter.showAd(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }
        val adView = EmbedAdView(view, embedAdDisplayAdapter)
        // The function takes the container height; it returns without calling native code when the
        // page has no article element.
        adView.scriptId = " function(containerHeight) {\n    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };\n\n    var eleId = \"adph-ads\";\n    var container = document.getElementById(eleId);\n    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };\n\n    var articleElem = document.getElementsByTagName('article')[0];\n    if (articleElem == null) {return;};\n    var containerEle = document.createElement('div');\n    containerEle.id = eleId;\n    containerEle.style = \"display: block; width: 100%; height:\" + containerHeight +\"px; position: relative;\";\n    var p = document.createElement('br');\n    containerEle.appendChild(p);\n\n    articleElem.parentElement.insertBefore(containerEle, articleElem);\n    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));\n}\n    "
        scriptRunner = adView
        embedAdDisplayAdapter.embedAdView = adView
    }

    override fun injectScript(view: WebView, url: String) {

        if (enabled) {
            scriptRunner?.run {
                VLog.scoped(TAG).info("on embed page finished. wall call js")
                VLog.scoped(TAG).info("call js on: " + url)
                // minHeight is passed as a string and becomes containerHeight, the pixel height of
                // any newly created placeholder.
                this.scriptRunner.callFunction(scriptId, JsStringValue(minHeight.toString()))
            }
        }
    }

    companion object {
        private const val TAG = "embed"
    }
}
