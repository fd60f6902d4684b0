/*
 * Receives the page's ad position JSON through onPair and the ad frame once it is laid out.
 */
package app.embed

import android.webkit.WebView
import android.widget.FrameLayout
import core.base.util.callback.PairCallback

interface DisplayAdCallback : PairCallback<WebView, String> {
    fun onLayoutReady(layout: FrameLayout)

}
