/*
 * Keeps the app's located, added and current cities in LiveData, saves each change to a key-value
 * store, and reloads the saved values when the object is first used. Location requests run as an
 * Rx chain. A fix from the locator, or an IP-based lookup when the locator returns its empty
 * location, is turned into a CityInfo by reverse geocoding or from the IP result, and the city
 * name is then posted on the EventBus. The locationStarted flag is set from the reloaded current
 * city, and obtainLocation uses it to pick one of two paths. Writes to the LiveData use value, so
 * callers must be on the main thread.
 */
package app.city.location

import android.content.Context
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.base.config.AppSettings
import app.city.model.StringHolder
import app.city.amap.AMapLocationOnSubscribe
import app.cache.dao.KvLite
import app.io.filter.Logger2 as Log
import app.geocode.model.AMapRegeoEntity
import app.geocode.model.IpLocationV3Entity
import app.option.Option
import app.weather.model.CityInfo
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.dn.cxs.dragonking.base.location.RxLocation
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.rx3.asObservable
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 城市业务
 */
object CityLocationManager {

    /** Callers that take the manager as a singleton instance reach the object itself. */
    val instance: CityLocationManager get() = this

    /**
     * These three keys hold the located city, the list of added cities and the current city, each
     * stored as text that is parsed back into CityInfo.
     */
    private const val KEY_LOCATED_OR_ADD = "city:located"
    private const val KEY_CITIES_ADD = "cities:added"
    private const val KEY_CURRENT_OR_LOCATED = "city:current"

    // region log

    val logger by lazy { Log.tag("CityManager") }

    // endregion

    // region status

    var locationStarted = AtomicBoolean(false)

    /**
     * Keeps the first four characters and adds "00", so "310115" becomes "310100" and a longer
     * code such as "3101157" also becomes "310100". Codes shorter than six characters come back
     * unchanged.
     */
    fun simplifyCityCode(cityCode: String): String {
        return if (cityCode.length >= 6) {
            "${cityCode.substring(0, 4)}00"
        } else {
            cityCode
        }
    }

    // endregion

    // restore the persisted cities
    init {
        // LocationStarted uses the reloaded current city to set the flag. A read or parse failure
        // ends in onError and leaves the flag false.
        observeCurrentCity().subscribeBy(
            onError = { locationStarted.set(false) },
            onSuccess = LocationStarted
        )
        // Read and parse failures are ignored, so the subject keeps its starting Failure value.
        KvLite.async.getKvRaw(KEY_LOCATED_OR_ADD).map { it.text!! }
            .map { oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.ooOo0oOO(it, CityInfo::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = { locatedCitySubject.value = Option.Some(it) }
            )
        // The saved array is copied into a mutable list so later calls can add to it.
        KvLite.async.getKvRaw(KEY_CITIES_ADD).map { it.text!! }
            .map { oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.ooOo0oOO(it, Array<CityInfo>::class.java).toMutableList() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { },
                onSuccess = { addedCitiesSubject.value = Option.Some(it) }
            )
    }

    // region location status observable
    val locatedCitySubject = MutableLiveData<Option<CityInfo?>>(Option.Failure("error", null))
    /**
     * Like its two neighbours, this subject starts as a Failure. addCity reads that as "no saved
     * list yet".
     */
    val addedCitiesSubject = MutableLiveData<Option<MutableList<CityInfo>>?>(Option.Failure("error", null))
    val currentCitySubject = MutableLiveData<Option<CityInfo?>>(Option.Failure("error", null))
    // end region

    // region frun

    fun obtainLocation(context: Context): Flowable<CityInfo> {
        // When a saved current city exists, the direct locate-and-map chain is used. Otherwise the
        // AMap client feed is wrapped and resolved instead.
        if (locationStarted.get()) {
            return requestLocation(context)
        } else {
            val locator = RxLocation(context)
            Log.d("当前的设备号：" + AMapLocationClient.getDeviceId(context))
            // The feed is created on the io scheduler, and only the newest location is kept when
            // the consumer falls behind.
            return Observable.create<AMapLocation>(AMapLocationOnSubscribe(locator))
                .subscribeOn(Schedulers.io())
                .toFlowable(BackpressureStrategy.LATEST)
                .flatMapMaybe(app.city.location.LocationResolver<Any, Any>(locator, context))
        }
    }

    fun requestLocation(context: Context): Flowable<CityInfo> {
        val locator = RxLocation(context)
        // The value passed to locate is 2000 when locationMode is 2 and 6000 otherwise.
        // LocationResolver swaps an empty fix for the IP lookup, LocationMapper turns either
        // result into a CityInfo, and CityNameConsumer posts the name.
        return locator.locate(if (AppSettings.config.locationMode == 2) 2000L else 6000L)
            .flatMap(LocationResolver(locator))
            .flatMap(LocationMapper(locator))
            .doOnNext(CityNameConsumer)
            .doOnComplete(OnCompleteLogger)
    }

    fun updateLocatedCity(cityInfo:CityInfo){
        locatedCitySubject.value = Option.Some(cityInfo)
        // The city is read back from the subject before it is saved. The save result is not
        // checked.
        locatedCitySubject.value?.value?.let {
            KvLite.saveObject(KEY_LOCATED_OR_ADD, it).subscribeBy(onSuccess = { }, onError = { })
        }
    }

    /**
     * Adds the city unless one with the same name is already listed, and saves the list only when
     * it changed. Whether or not it was added, the city always becomes the current one.
     */
    fun addCity(cityInfo: CityInfo) {
        var array = mutableListOf<CityInfo>()
        if (addedCitiesSubject.value?.isFailure!!) {
            array.add(cityInfo)
            addedCitiesSubject.value = Option.Some(array)
            notifyCitiesAdded()
        } else {
            addedCitiesSubject.value?.value?.let {
                // Works on a copy, so the LiveData gets a new list object rather than a changed
                // old one.
                array = ArrayList(it)
                if (array.isEmpty()) {
                    array.add(cityInfo)
                    addedCitiesSubject.value = Option.Some(array)
                    notifyCitiesAdded()
                } else {
                    // Duplicates are found by name alone. Two entries with the same name but
                    // different adCodeAmap count as one city.
                    if( !array.any { t -> t.name == cityInfo.name }){
                        array.add(cityInfo)
                        addedCitiesSubject.value = Option.Some(array)
                        notifyCitiesAdded()
                    }
                }
            }
        }

        // This runs even for a duplicate, so adding a city that is already listed still makes it
        // current.
        notifyCurrentCity(cityInfo)
    }

    /**
     * Saves whatever list the subject holds now. Nothing happens when it holds no value.
     */
    fun notifyCitiesAdded() {
        addedCitiesSubject.value?.value?.let {
            KvLite.saveObject(KEY_CITIES_ADD, it).subscribeBy(onSuccess = { }, onError = { })
        }
    }

    fun notifyCurrentCity(currentCityInfo: CityInfo){
        currentCitySubject.value = Option.Some(currentCityInfo)
        currentCitySubject.value?.value?.let {
            KvLite.saveObject(KEY_CURRENT_OR_LOCATED, it).subscribeBy(onSuccess = { }, onError = { })
        }
    }

    /**
     * Reads the saved current city, parses it into a CityInfo and delivers it on the main thread.
     */
    fun observeCurrentCity ():Single<CityInfo>{
         return KvLite.async.getKvRaw(KEY_CURRENT_OR_LOCATED).map { it.text!! }.toSingle()
             .map(CityInfoParser)
             .observeOn(AndroidSchedulers.mainThread())
    }
    //endregion


    //region params nestedBean warp


    /**
     * 封装数据
     */
    internal class LocationResolver(private val rxLocation: RxLocation) :
        Function<Location, Flowable<out Any>> {
        override fun apply(location: Location): Flowable<out Any> {
            // no usable fix: fall back to the IP based location
            return if (location == rxLocation.emptyLocation) {
                // The IP lookup is turned from a coroutine stream into a Flowable and runs on the
                // io scheduler.
                rxLocation.weatherRepository.getIpLocation().asObservable()
                    .toFlowable(BackpressureStrategy.LATEST)
                    .subscribeOn(Schedulers.io())
            } else {
                Flowable.just(location)
            }
        }
    }


    /**
     * Takes either the Option from the IP lookup or a raw Location. Any other input throws.
     */
    internal class LocationMapper(private val location: RxLocation) :Function<Any, Flowable<CityInfo>> {
        override fun apply(it: Any): Flowable<CityInfo> {
            return when (it) {
                is Option<*> -> {
                    // The Option's payload must be an IpLocationV3Entity. Anything else ends the
                    // stream with an error.
                    val locationV3Entity = it.value.run {
                        if (this !is IpLocationV3Entity){
                            throw RuntimeException("unknown location $it")
                        }
                        this as IpLocationV3Entity
                    }
                    logger.d(
                        "RxLocation longitude:" + locationV3Entity.locationPoint.longitude + " latitude:" + locationV3Entity.locationPoint.latitude
                    )
                    val cityInfo = CityInfo().apply {
                        // A missing adcode becomes "", which simplifyCityCode returns unchanged.
                        adCodeAmap = simplifyCityCode(locationV3Entity.adcode ?: "")
                        name = locationV3Entity.city ?: ""
                        district = locationV3Entity.district ?: ""
                        lat = locationV3Entity.locationPoint.latitude.toString()
                        lng = locationV3Entity.locationPoint.longitude.toString()
                    }
                    Flowable.just(cityInfo)
                }
                is Location -> {
                    logger.d("RxLocation longitude:" + it.longitude + " latitude:" + it.latitude)
                    // A real fix is reverse-geocoded, longitude first and then latitude.
                    // LocationToRegionMapper builds the CityInfo from the response.
                    return location.regeocode(
                        it.longitude.toString(),
                        it.latitude.toString()
                    )
                        .map(LocationToRegionMapper(it))
                }
                else -> throw RuntimeException("unknown location $it")
            }
        }
    }

    // endregion

    object LocationStarted : (CityInfo?) -> Unit {
        /**
         * A null city, or one with an empty adCodeAmap, counts as not started, so obtainLocation
         * takes the AMap client path. Otherwise the city becomes the current one.
         */
        override fun invoke(t: CityInfo?) {
            if (t == null || t.adCodeAmap.isEmpty()) {
                locationStarted.set(false)
            } else {
                locationStarted.set(true)
                currentCitySubject.value = Option.Some(t)
            }
        }

    }

    object OnCompleteLogger : Action {
        override fun run() {
            logger.d("RxLocation onComplete")
        }
    }

    object CityNameConsumer : Consumer<CityInfo> {
        override fun accept(t: CityInfo) {
            // Posts only the name, so listeners outside the LiveData can react to each new city.
            EventBus.getDefault().post(StringHolder(t.name))
        }
    }

    object CityInfoParser : Function<String, CityInfo> {
        override fun apply(it: String): CityInfo {
            return  oOOooo00.o0Ooo00.o0Ooo00.o0Ooo00.ooOo0oOO(it, CityInfo::class.java) as CityInfo
        }
    }


    /**
     * Uses district when it is a String that differs from previousName. Failing that, it uses
     * cityOrProvince when that is a String that differs from district, and otherwise
     * cityOrProvince or "". For example, previous "Haidian", district "Haidian" and cityOrProvince
     * "Beijing" give "Beijing".
     */
    fun pickCityName(previousName: String, iResult: AMapRegeoEntity): String {
        val lvl3 = iResult.addressComponent?.district
        if (lvl3 is String && previousName != lvl3) {
            return lvl3
        } else {
            val lvl2 = iResult.addressComponent?.cityOrProvince
            if (lvl2 is String && lvl2 != lvl3) {
                return lvl2
            } else {
                return iResult.addressComponent?.cityOrProvince ?: ""
            }
        }
    }

    // endregion
}
