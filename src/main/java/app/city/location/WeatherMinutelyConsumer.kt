/*
 * Publishes each minutely precipitation result to the weather store holder. When an area code is
 * given, it also saves the result to the key-value store under a key built from that code.
 */
package app.city.location

import app.cache.dao.KvLite
import app.option.Option
import app.weather.model.PrecipitationDetail
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class WeatherMinutelyConsumer<T>(val adCode: String) : Consumer<PrecipitationDetail> {
    override fun accept(minutely: PrecipitationDetail) {
        WeatherApi.instance.weatherStoreHolder.value = Option.Some(minutely)
        // An empty adCode skips saving, so the key is never written without a code.
        if (adCode.isNotEmpty()) {
            // Saves the holder's current content; both the save result and any error are
            // discarded.
            WeatherApi.instance.weatherStoreHolder.value?.value?.let {
                KvLite.saveObject("api:weather:minutely:${adCode}", it)
                    .subscribeBy(onSuccess = { }, onError = { })
            }
        }
    }
}
