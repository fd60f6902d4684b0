/*
 * Builds a frame at the position the page gave and puts it inside the web view in place of its
 * current child views. It then hands the frame to the ad adapter for inner-embed display. It
 * touches views, so it is run on the main thread.
 */
package app.embed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.embed.webview.bridge.js.param.EmbedPosition
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.lang.ref.WeakReference

class DisplayEmbedTask(
    @JvmField val adapter: EmbedAdDisplayAdapter,
    @JvmField val context: Context,
    @JvmField val position: EmbedPosition,
    @JvmField val webView: WebView) : Runnable {

    override fun run() {
        val layout = FrameLayout(context)
        layout.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = position.top
            leftMargin = position.left
        }
        // The translation is the position times display density, so top 100 at density 2.5 gives
        // translationY 250. The margins use the unscaled values.
        val adPhDensity = context.resources.displayMetrics.density
        layout.translationX = position.left * adPhDensity
        layout.translationY = position.top * adPhDensity
        webView.removeAllViews()
        webView.addView(layout)
        adapter.innerLayoutRef = WeakReference(layout)
        adapter.display(layout, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
    }
}
