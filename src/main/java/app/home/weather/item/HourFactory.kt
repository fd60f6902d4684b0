/*
 * Each call builds a new binder adapter that sends WeatherDisplayWrap items to a new HourAdapter
 * on the split hour item layout, passing itself along so the hours view stays reachable.
 */
package app.home.weather.item

import app.R
import com.chad.library.adapter.base.BaseBinderAdapter
import app.weather.display.WeatherDisplayWrap
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView

class HourFactory(val hoursView: HomeItemHoursView) : () -> Any {
    override fun invoke(): Any {
        val binderRegistry = BaseBinderAdapter()
        binderRegistry.addItemBinder(
            WeatherDisplayWrap::class.java,
            HourAdapter(R.layout.mrhtq_item_weather_hour_split, R.layout.mrhtq_item_weather_hour_split, this)
        )
        return binderRegistry
    }
}
