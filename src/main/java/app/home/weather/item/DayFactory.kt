package app.home.weather.item

import app.R
import com.dn.cxs.dragonking.weather.ui.home.view.HomeItemDaysView

object DayFactory : () -> Any {
    override fun invoke(): Any {
        // Unlike the other factories, this returns an adapter, not a registry.
        return HomeItemDaysView.DayAdapter(R.layout.mrhtq_item_weather_day_split)
    }
}
