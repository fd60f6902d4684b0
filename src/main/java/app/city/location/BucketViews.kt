package app.city.location

import app.cache.dao.KvLite
import app.option.Option
import app.weather.model.ForecastData
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Publishes hourly weather fetched from the network and stores it under "api:weather:hourly:<adCode>".
 */
class BucketViews(private val adCode: String) : Consumer<ForecastData> {
    override fun accept(hourly: ForecastData) {
        WeatherApi.hourlyHolder.value = Option.Some(hourly)
        if (adCode.isNotEmpty()) {
            KvLite.saveObject("api:weather:hourly:${adCode}", hourly).subscribeBy(onSuccess = IgnoreResultLambda, onError = { })
        }
    }
}
