/*
 * Takes the realtime weather out of a list response only when both the response status and the
 * realtime status are "ok".
 */
package app.city.location

import app.weather.model.ListResponse
import app.weather.model.RealtimeWeather
import io.reactivex.rxjava3.functions.Function

internal object WeatherResultExtractor : Function<ListResponse<RealtimeWeather>, RealtimeWeather> {
    /**
     * A null result or realtime makes the comparison false, so it also throws.
     */
    override fun apply(response: ListResponse<RealtimeWeather>) =
        when {
            ((response.status == "ok") && ((response.result?.realtime)?.status == "ok")) ->
                response.result!!.realtime
            else -> throw RuntimeException()
        }
}
