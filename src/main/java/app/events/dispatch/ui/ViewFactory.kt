/*
 * Contract for turning an AdCardInfo into a view inside a parent group.
 */
package app.events.dispatch.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.slot.cache.model.AdCardInfo

interface ViewFactory {

    fun createView(context: Context, viewGroup: ViewGroup, cardInfo: AdCardInfo): View
}
