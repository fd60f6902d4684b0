/*
 * Gives minutely precipitation data for a cached key-value entry, either parsed from the entry's
 * text or requested from the weather API by longitude and latitude. Both paths deliver on the
 * Android main thread and hand each item to a WeatherMinutelyConsumer. Only the network path
 * passes it adCode, and each path has its own error consumer.
 */
package app.city.location

import app.cache.dao.KvEntity
import oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00 as JsonUtil
import app.weather.model.PrecipitationDetail
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

class MinutelyWeatherFetcher(
    private val longitude: String,
    private val latitude: String,
    private val adCode: String
) : Function<KvEntity, Observable<PrecipitationDetail>> {
    override fun apply(kv: KvEntity): Observable<PrecipitationDetail> {
        val key = kv.key
        val text = kv.text
        // A cached entry younger than three seconds is reused instead of calling the API again.
        return if (!key.isNullOrEmpty() && !text.isNullOrEmpty() && System.currentTimeMillis() - kv.updatedAt < 3000L
        ) {
            // Parsing runs inside the argument to Observable.just, so a parse exception is thrown
            // from apply rather than emitted as onError.
            Observable.just(JsonUtil.ooOo0oOO(text, PrecipitationDetail::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(WeatherMinutelyConsumer<Any>(""))
                .doOnError(ErrorLogConsumerD)
        } else {
            // The request runs on the io scheduler, and DataExtractor maps the response before it
            // switches to the main thread.
            WeatherApi.api
                .getMinutelyWeather(longitude, latitude)
                .map(DataExtractor)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(WeatherMinutelyConsumer<Any>(adCode))
                .doOnError(ErrorLogConsumer)
        }
    }
}
