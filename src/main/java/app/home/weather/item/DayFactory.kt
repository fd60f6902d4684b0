/*
 * Each call returns a new day-forecast adapter built on the split day item layout.
 */
package app.home.weather.item

import app.R
import app.weather.forecast.adapter.DayForecastAdapter

object DayFactory : () -> Any {
    override fun invoke(): Any {
        return DayForecastAdapter(R.layout.mrhtq_item_weather_day_split)
    }
}
