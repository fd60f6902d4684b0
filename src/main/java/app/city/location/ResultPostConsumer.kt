/*
 * Sets each real-time weather, wrapped in Some, directly as the real-time holder's value.
 */
package app.city.location

import app.option.Option
import app.weather.model.RealtimeWeather
import io.reactivex.rxjava3.functions.Consumer

internal object ResultPostConsumer : Consumer<RealtimeWeather> {
    override fun accept(t: RealtimeWeather) {
        WeatherApi.instance.realTimeHolder.value = Option.Some(t)
    }
}
