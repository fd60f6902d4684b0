package com.vig.ads.embed

import android.view.ViewGroup
import android.widget.FrameLayout
import app.embed.BaseEmbedCallback
import app.embed.EmbedAdView
import java.io.Closeable
import java.lang.ref.WeakReference

/**
 * Places native ads around a hooked web page: in the frame the page script asks for inside the web view
 * (INNER_EMBED, through the JS bridge) and in the box below the web view (BOTTOM_BOX). The [displayer] fills a box
 * with an ad; the inner ad's closeable is the page's [embedAdView], which takes the page's container away.
 */
class EmbedAdDisplayAdapter : BaseEmbedCallback() {

    enum class EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    /** Fills a box with an ad. */
    interface Displayer {
        fun display(container: ViewGroup, closeable: Closeable?, type: EmbedAdType)
    }

    var displayer: Displayer? = null
    var embedAdView: EmbedAdView? = null
    var innerBoxRef: WeakReference<ViewGroup>? = null
    var bottomBoxRef: WeakReference<ViewGroup>? = null
    var innerLayoutRef: WeakReference<FrameLayout>? = null

    fun display(container: ViewGroup, type: EmbedAdType) {
        displayer?.display(container, if (type == EmbedAdType.INNER_EMBED) embedAdView else null, type)
    }

    fun showAd(box: ViewGroup, type: EmbedAdType) {
        display(box, type)
    }

    /** The box below the web view is in place: it shows the bottom ad. */
    override fun onLayoutReady(layout: FrameLayout) {
        bottomBoxRef = WeakReference(layout)
        showAd(layout, EmbedAdType.BOTTOM_BOX)
    }
}
