/*
 * Maps a geocode lookup onto a given CityInfo inside an RxJava chain. A Some value writes latitude
 * and longitude as strings into that CityInfo, logs them and returns the same object. Any other
 * Option state throws, which RxJava passes downstream as an error.
 */
package app.home.ui

import app.geocode.model.Geocode
import app.io.filter.Logger2
import app.option.Option
import app.weather.model.CityInfo
import io.reactivex.rxjava3.functions.Function

class LocationFetchFunction<T, R>(
    val mapper: AbsHomeFragment.CityLocationMapper,
    val cityInfo: CityInfo,
) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? {
        val locationCity = input as Option<Geocode?>
        return when {
            locationCity.isSome -> {
                // A Some holding a null geocode makes both fields the string "null".
                cityInfo.lat = locationCity.value?.toLatLon()?.lat.toString()
                cityInfo.lng = locationCity.value?.toLatLon()?.lng.toString()

                Logger2.log("city location fetched: ${mapper.source}, ${cityInfo.lat}, ${cityInfo.district}")
                cityInfo
            }
            locationCity.isFailure -> {
                throw RuntimeException("unknown location $locationCity")
            }
            else -> {
                throw RuntimeException("unknown location $locationCity")
            }
        }
    }
}
