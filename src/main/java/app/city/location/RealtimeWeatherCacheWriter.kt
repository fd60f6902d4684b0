/*
 * Sets each realtime weather result on the realtime holder directly. When adCode is non-empty, it
 * also saves the result under a key built from adCode, ignoring the save's result and any error it
 * reports.
 */
package app.city.location

import app.cache.dao.KvLite
import app.option.Option
import app.weather.model.RealtimeWeather
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

class RealtimeWeatherCacheWriter(private val adCode: String) : Consumer<RealtimeWeather> {
    override fun accept(realtime: RealtimeWeather) {
        val kvCache = WeatherApi.realTimeHolder
        kvCache.value = Option.Some(realtime)
        if (adCode.isNotEmpty()) {
            kvCache.value?.value?.let { someValue ->
                KvLite.saveObject("api:weather:realtime:${adCode}", someValue)
                    .subscribeBy(onSuccess = IgnoreResultLambda, onError = { })
            }
        }
    }
}
