/*
 * Logs the new display value, stores it as realtimeWeather, and then triggers mergeWeatherData on
 * the same view model.
 */
package app.widget.state

import app.io.filter.Logger2
import app.weather.display.WeatherDisplayWrap

class WeatherRefreshLambda(val owner: WeatherBroadcastViewModel) : (WeatherDisplayWrap) -> Unit {

    override fun invoke(value: WeatherDisplayWrap) {
        Logger2.debug("refreshWeatherForCity: $value")
        owner.realtimeWeather.setValue(value)
        WeatherBroadcastViewModel.mergeWeatherData(owner)
    }

}
