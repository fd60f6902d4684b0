/*
 * Runnable that gives a ready ad frame to its owner view's callback.
 */
package app.embed

import android.widget.FrameLayout

class AddLayoutTask(@JvmField val owner: EmbedAdView, @JvmField val layout: FrameLayout) : Runnable {
    override fun run() {
        owner.callback.onLayoutReady(layout)
    }
}
