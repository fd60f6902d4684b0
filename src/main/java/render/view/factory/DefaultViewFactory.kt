package render.view.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.ViewFactory

/**
 * The card a native ad gets when its caller gives no view factory: the ad's media view, its title and its text, one
 * under the other. The views are handed to the ad's binder (which makes them clickable) and its click listener.
 */
class DefaultViewFactory : ViewFactory {

    override fun createView(context: Context, viewGroup: ViewGroup, cardInfo: AdCardInfo): View {
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        (cardInfo.adView.parent as? ViewGroup)?.removeView(cardInfo.adView)
        card.addView(cardInfo.adView)
        val title = TextView(context)
        title.text = cardInfo.title
        card.addView(title)
        val subtitle = TextView(context)
        subtitle.text = cardInfo.subtitle
        card.addView(subtitle)
        val clickViews = listOf<View>(card, title, subtitle)
        cardInfo.binder?.accept(card, clickViews)
        cardInfo.clickListener?.let { listener -> clickViews.forEach { it.setOnClickListener(listener) } }
        return card
    }
}
