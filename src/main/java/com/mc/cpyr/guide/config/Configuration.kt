package com.mc.cpyr.guide.config

import android.view.View

/** What a guide is built with: its target, the dimming, the highlight box and how taps outside the target are taken. */
class Configuration {
    var targetView: View? = null

    /** 0 (clear) to 255 (opaque) black over the screen. */
    var alpha = 255

    /** Corner radius and padding of the highlight box around the target, in pixels. */
    var highlightCorner = 0
    var highlightPadding = 0

    /** True: a tap outside the target closes the guide. */
    var outsideTouchable = true

    /** True: the target is dimmed with the rest (no highlight box is cut out). */
    var overlayTarget = false
}
