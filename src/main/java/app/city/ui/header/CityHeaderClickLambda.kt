/*
 * A one-argument function used as a click callback for a city row. It passes the clicked view, the
 * holder's layout position and the item there to the host's item listener.
 */
package app.city.ui.header

import android.view.View
import app.weather.model.CityInfo
import kotlin.jvm.internal.Lambda

class CityHeaderClickLambda(val holder: CityBinder.DelCityViewHolder) :
    Lambda<Any?>(1), Function1<Any, Any?> {
    /**
     * If the host has no listener, it just returns Unit.
     */
    override fun invoke(p1: Any): Any? {
        val view = p1 as View
        val listener = holder.host.itemClickListener
        if (listener != null) {
            val position = holder.layoutPosition
            val item = holder.host.adapter.items.get(position)
            listener.onItemClick(
                view, position,
                item as CityInfo
            )
        }
        return Unit
    }

}
