package render.view.factory

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.slot.cache.model.AdCardInfo
import app.events.dispatch.ui.ViewFactory

/** The card of a template ad (render type 4): the ad draws itself, so its own view is the card. */
class CardViewFactory : ViewFactory {

    override fun createView(context: Context, viewGroup: ViewGroup, cardInfo: AdCardInfo): View {
        (cardInfo.adView.parent as? ViewGroup)?.removeView(cardInfo.adView)
        cardInfo.binder?.accept(viewGroup, listOf(cardInfo.adView))
        return cardInfo.adView
    }
}
