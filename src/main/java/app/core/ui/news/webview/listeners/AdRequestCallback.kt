package app.core.ui.news.webview.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.ViewFactory

/** The news page's bottom banner: the ad's own view fills the slot in a frame, handed to the ad's binder and click listener. */
object AdRequestCallback : ViewFactory {

    override fun createView(context: Context, viewGroup: ViewGroup, cardInfo: AdCardInfo): View {
        val view = cardInfo.adView
        (view.parent as? ViewGroup)?.removeView(view)
        val banner = FrameLayout(context)
        banner.addView(view)
        cardInfo.binder?.accept(banner, listOf(view))
        cardInfo.clickListener?.let { view.setOnClickListener(it) }
        return banner
    }
}
