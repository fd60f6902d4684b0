package app.city.location

import app.cache.dao.KvEntity
import app.util.JsonUtil
import app.weather.model.PrecipitationDetail
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Turns a cache entry into minutely precipitation. A fresh hit is replayed from its JSON.
 * Otherwise the API is queried on the io scheduler and the reply is cached under adCode.
 */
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
            // Parsing runs inside apply, so a parse failure throws from apply and never reaches
            // the doOnError below.
            Observable.just(JsonUtil.fromJson(text, PrecipitationDetail::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(CachedMinutelyPublisher)
                .doOnError(CachedMinutelyErrorLogger)
        } else {
            WeatherApi.api
                .getMinutelyWeather(longitude, latitude)
                .map(MinutelyResponseMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(MinutelyWeatherCacheWriter(adCode))
                .doOnError(MinutelyFetchErrorLogger)
        }
    }
}
