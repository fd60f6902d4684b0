package app.city.location

import app.cache.dao.KvLite
import app.option.Option
import app.weather.model.DailyWeather
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Publishes the 15-day weather fetched from the network and stores it under
 * "api:weather:fifteendays:<adCode>".
 */
class ItemClickCallback(private val adCode: String) : Consumer<DailyWeather> {
    override fun accept(daily: DailyWeather) {
        WeatherApi.fifteenDaysHolder.value = Option.Some(daily)
        if (adCode.isNotEmpty()) {
            KvLite.saveObject("api:weather:fifteendays:${adCode}", daily).subscribeBy(onSuccess = ResultIgnoreLambda, onError = { })
        }
    }
}
