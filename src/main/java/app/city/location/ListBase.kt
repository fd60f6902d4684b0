package app.city.location

import app.weather.model.DailyList
import app.weather.model.DailyWeather
import io.reactivex.rxjava3.functions.Function

/** Takes the daily forecast out of a response; a status other than "ok" fails the stream. */
object ListBase : Function<DailyList<DailyWeather>, DailyWeather> {
    override fun apply(response: DailyList<DailyWeather>): DailyWeather {
        val daily = response.result?.daily
        if ("ok" != response.status || daily == null || "ok" != daily.status) {
            throw RuntimeException()
        }
        return daily
    }
}
