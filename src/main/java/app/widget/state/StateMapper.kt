/*
 * Adapts the repository's parseHourly into an RxJava Function, so a stream of ForecastData can be
 * mapped to TextHolder. It keeps no state of its own.
 */
package app.widget.state

import app.weather.display.TextHolder
import app.weather.model.ForecastData
import io.reactivex.rxjava3.functions.Function

class StateMapper<T, R>(val outer: WeatherBroadcastViewModel) : Function<ForecastData, TextHolder> {

    override fun apply(ele: ForecastData): TextHolder {
        return outer.weatherRepository.parseHourly(ele)
    }

}
