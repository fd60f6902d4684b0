/*
 * Loads realtime, hourly, minutely and fifteen-day weather for a place, first reading a key-value
 * entry keyed by the place's adCode and turning it into a single emission. A fetcher then takes
 * that entry through flatMap: if its key and text are non-empty and updatedAt is under 3000 ms
 * old, the stored text is parsed and emitted. Otherwise the matching WeatherService call runs on
 * the io scheduler. Both paths deliver on the Android main thread. The four LiveData holders each
 * start as Option.Failure("error", null).
 */
package app.city.location

import app.io.filter.Logger2
import app.cache.dao.KvEntity
import app.cache.dao.KvLite
import app.option.Option
import app.weather.network.NetworkHolder
import app.weather.model.DailyWeather
import app.weather.model.ForecastData
import app.weather.model.PrecipitationDetail
import app.weather.model.RealtimeWeather
import app.weather.service.WeatherService
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Observable

/**
 * 天气统一管理对象
 *
 * 功能:从网络端获取实时数据、逐小时数据
 */
 object WeatherApi {

    /** Callers that take WeatherApi as a singleton instance reach the object itself. */
    val instance: WeatherApi get() = this


    /**
     * A getter, not a stored field, so each access reads NetworkHolder.instance.lazyService.value
     * again.
     */
    val api: WeatherService

        get() = NetworkHolder.instance.lazyService.value


    /**
     * Each holder starts as Option.Failure("error", null), so an observer sees that failure until
     * another value is posted.
     */
    val weatherStoreHolder = MutableLiveData<Option<PrecipitationDetail>>(Option.Failure("error",null))

    val realTimeHolder = MutableLiveData<Option<RealtimeWeather>>(Option.Failure("error",null))

     val hourlyHolder = MutableLiveData<Option<ForecastData>>(Option.Failure("error",null))


    /**
     * 15天天气数据
     *
     */
     val fifteenDaysHolder= MutableLiveData<Option<DailyWeather>>(Option.Failure("error",null))



    /**
     * defaultIfEmpty makes a cache miss still emit one KvEntity, so the fetcher in flatMap always
     * runs and can fall back to the network.
     */
    fun getRealTimeDataFromKV(adCodeAmap:String):Observable<KvEntity> {
        return KvLite.async.getKvRaw("api:weather:realtime:${adCodeAmap}")
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
    }


     /**
      * The key differs from the realtime one only by the "hourly" segment, so each kind of data is
      * stored per adCode.
      */
     fun getHourlyDataFromKV(adCodeAmap:String):Observable<KvEntity> {
        return KvLite.async.getKvRaw("api:weather:hourly:${adCodeAmap}")
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
    }


    /**
     * 获取逐小时天气数据
     *
     */
     fun getHourlyWeather(longitude:String,latitude:String,adCodeAmap:String): Observable<ForecastData> {


        //首先去数据库获取  比较时间 如果时间小于3秒,那么直接返回给用户
        //然后再从网络端获取 ，并返回本次网络刷新的数据
        return getHourlyDataFromKV(adCodeAmap).flatMap(HourlyFetcher(longitude,latitude,adCodeAmap), false, Int.MAX_VALUE)



    }


    /**
     * Chosen per call by getHourlyWeather, which passes the coordinates for the network request
     * and adCodeAmap for BucketViews.
     */
    class HourlyFetcher(
        private val longitude: String,
        private val latitude: String,
        private val adCodeAmap: String
    ) :
        Function<Any, Observable<ForecastData>> {



        /**
         * t is declared as Any and cast, so an upstream item that is not a KvEntity throws
         * ClassCastException. Example: updatedAt 1000 ms ago gives 1000 < 3000, so the cached path
         * is used. At 5000 ms the network is used.
         */
        override fun apply(t: Any): Observable<ForecastData> {
            val kvEntity=t as KvEntity

            //缓存有效且未超过3秒时直接返回缓存数据
            if (!kvEntity.key.isNullOrEmpty() && !kvEntity.text.isNullOrEmpty()
                && (System.currentTimeMillis()-kvEntity.updatedAt)< 3000L) {


                // The stored text becomes a ForecastData through
                // oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.ooOo0oOO.
                val dbValue = oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.ooOo0oOO(
                    kvEntity.text,
                    ForecastData::class.java
                )

                // This path has no subscribeOn, so just() emits on the subscribing thread before
                // observeOn moves delivery to the main thread.
                return Observable.just(dbValue)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(HourlyLoadingReporter)
                    .doOnNext(WeatherResultPublisher)
                    .doOnError(RealtimeErrorLogger)
            }



            // doOnNext comes after observeOn, so BucketViews receives each ForecastData on the
            // main thread.
            return api.getHourlyWeather(longitude,latitude)
                .map(OkResponseMapper)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(BucketViews(adCodeAmap))
                .doOnError(MenuActionOne)



        }
    }

    /**
     * 获取实时天气数据
     *
     */
    fun getRealTimeWeather(longitude:String,latitude:String,adCodeAmap:String):Observable<RealtimeWeather> {


        return getRealTimeDataFromKV(adCodeAmap).flatMap(RealTimeFetcher(longitude,latitude,adCodeAmap), false, Int.MAX_VALUE)

    }

    /**
     * Same structure as HourlyFetcher, with RealtimeWeather as the result type and different
     * consumers.
     */
    class RealTimeFetcher(
        private val longitude: String,
        private val latitude: String,
        private val adCodeAmap: String
    ) :
        Function<Any, Observable<RealtimeWeather>> {



        override fun apply(t: Any): Observable<RealtimeWeather> {

            // Because flatMap is fed a single item, this apply runs once per getRealTimeWeather
            // subscription.
            val kvEntity=t as KvEntity

            //缓存有效且未超过3秒时直接返回缓存数据
            if (!kvEntity.key.isNullOrEmpty() && !kvEntity.text.isNullOrEmpty()
                && (System.currentTimeMillis()- kvEntity.updatedAt)<3000L) {


                // Parses the stored text as RealtimeWeather with the same helper as the hourly
                // path.
                val dbValue = oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.ooOo0oOO(
                    kvEntity.text,
                    RealtimeWeather::class.java
                )




                // On the cached path, RealtimeSuccessReporter runs at subscription time, before
                // the value is emitted.
                return Observable.just(dbValue)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(RealtimeSuccessReporter)
                    .doOnNext(ResultPostConsumer)
                    .doOnError(ErrorLogConsumerC)
            }

            // The coordinates are logged only when the cache check fails and the network is
            // called.
            Logger2.d(" 获取实时数据--->longitude${longitude}---latitude--${latitude}")
            // WeatherResultExtractor maps the response before any thread switch, so it runs on the
            // io scheduler.
            return api.getRealTimeWeather(longitude,latitude)
                    .map(WeatherResultExtractor)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(RealtimeWeatherCacheWriter(adCodeAmap))
                    .doOnError(ErrorLogConsumerA)

        }
    }



    /**
     * 分钟级降水: the stored entry under "api:weather:minutely:" (what WeatherMinutelyConsumer saves) or, when it is
     * missing or older than three seconds, the network (MinutelyWeatherFetcher).
     */
    fun getMinutelyWeather(longitude: String, latitude: String, adCode: String): Observable<PrecipitationDetail> {
        // Builds the key-value lookup inline rather than through a helper, but with the same
        // single-emission default as the other kinds.
        return KvLite.async.getKvRaw("api:weather:minutely:${adCode}")
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
            .flatMap(MinutelyWeatherFetcher(longitude, latitude, adCode), false, Int.MAX_VALUE)
    }

    /**
     * 获取15天天气数据
     *
     */
    fun getFifteenDaysWeather(longitude:String,latitude:String,adCodeAmap:String):Observable<DailyWeather> {


        //首先去数据库获取  比较时间 如果时间小于3秒,那么直接返回给用户
        //然后再从网络端获取 ，并返回本次网络刷新的数据
        return getFifteenDaysDataFromKV(adCodeAmap)
            .flatMap(FifteenDaysFetcher(longitude,latitude,adCodeAmap), false, Int.MAX_VALUE)

    }


    /**
     * The only private lookup helper. The realtime and hourly helpers are public.
     */
    private fun getFifteenDaysDataFromKV(adCodeAmap:String):Observable<KvEntity> {
        return KvLite.async.getKvRaw("api:weather:fifteendays:${adCodeAmap}")
            .defaultIfEmpty(KvEntity(""))
            .toObservable()
    }

    /**
     * Fetcher for the fifteen-day forecast, built from the coordinates and adCodeAmap passed in by
     * getFifteenDaysWeather.
     */
    class FifteenDaysFetcher(
        private val longitude: String,
        private val latitude: String,
        private val adCodeAmap: String
    ) :
        Function<Any, Observable<DailyWeather>> {



        override fun apply(t: Any): Observable<DailyWeather> {


            // The freshness test matches the other fetchers: non-empty key and text, and under
            // 3000 ms since updatedAt.
            val kvEntity=t as KvEntity
            //缓存有效且未超过3秒时直接返回缓存数据
            if (!kvEntity.key.isNullOrEmpty() && !kvEntity.text.isNullOrEmpty()
                && (System.currentTimeMillis()-kvEntity.updatedAt)<3000L) {


                // Parses the stored text as DailyWeather.
                val dbValue = oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.ooOo0oOO(
                    kvEntity.text,
                    DailyWeather::class.java
                )


                // The cached value is still passed to the consumers below, on the main thread.
                return Observable.just(dbValue)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(MinutelySuccessReporter)
                    .doOnNext(MinutelyContentRenderer)
                    .doOnError(ErrorLogConsumerB)
            }




            // ListBase maps the network response on the io thread. ItemClickCallback then gets
            // adCodeAmap and runs on the main thread.
            return api.getFifteenDaysWeather(longitude,latitude)
                .map(ListBase)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                //领取15天数据
                .doOnNext(ItemClickCallback(adCodeAmap))
                .doOnError(FifteenDaysErrorLogger)

        }
    }



}
