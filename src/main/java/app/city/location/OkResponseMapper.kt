package app.city.location

import app.weather.model.ForecastData
import app.weather.model.RealtimeResponse
import io.reactivex.rxjava3.functions.Function

/** Unwraps the hourly data of a successful response and stamps it with the server time. */
object OkResponseMapper : Function<RealtimeResponse<ForecastData>, ForecastData> {
    override fun apply(response: RealtimeResponse<ForecastData>): ForecastData {
        // A missing result or hourly also fails this check, so the stream errors instead of
        // emitting partial data.
        if ("ok" != response.status || "ok" != response.result?.hourly?.status) {
            throw RuntimeException()
        }

        // The check above makes result non-null here.
        val realTime: ForecastData = response.result!!.hourly!!
        realTime.serverTime = response.serverTime

        return realTime
    }
}
