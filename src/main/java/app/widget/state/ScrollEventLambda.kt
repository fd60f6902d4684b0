/*
 * Stores each PrecipitationDetail it receives in the view model's dailyWeather holder, replacing
 * the previous value.
 */
package app.widget.state

import app.weather.model.PrecipitationDetail

class ScrollEventLambda(val owner: WeatherBroadcastViewModel) : (PrecipitationDetail) -> Unit {

    override fun invoke(value: PrecipitationDetail) {
        owner.dailyWeather.setValue(value)
    }

}
