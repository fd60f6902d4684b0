/*
 * Stores the hourly text in manyHourWeather and then runs mergeWeatherData, so the merge happens
 * after the new value is set.
 */
package app.widget.state

import app.weather.display.TextHolder

class StateChangeLambda(val owner: WeatherBroadcastViewModel) : (TextHolder) -> Unit {

    override fun invoke(value: TextHolder) {
        owner.run {
            manyHourWeather.setValue(value)
            WeatherBroadcastViewModel.mergeWeatherData(this)
        }
    }

}
