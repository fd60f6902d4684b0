/*
 * Builds a CityInfo from a reverse-geocoding result and the Location given to the constructor, for
 * use as an RxJava mapping function. Only a Some whose entity has an address component yields a
 * value. Every other case throws, and inside an RxJava stream that throw reaches subscribers as an
 * error.
 */
package app.city.location

import android.location.Location
import app.option.Option
import app.geocode.model.AMapRegeoEntity
import app.weather.model.CityInfo
import io.reactivex.rxjava3.functions.Function

class LocationToRegionMapper(private val location: Location) : Function<Option<Any>, CityInfo> {
    override fun apply(value: Option<Any>): CityInfo {
        return when {
            value.isSome -> {
                (value.value as AMapRegeoEntity?)?.addressComponent?.let { addressComponent ->
                    val items = CityInfo()
                    items.name = addressComponent.cityOrProvince
                    // The adcode is shortened through simplifyCityCode, and a missing adcode is
                    // passed as an empty string.
                    items.adCodeAmap = CityLocationManager.simplifyCityCode(addressComponent.adcode ?: "")
                    // District and township are only used when the service returned them as text.
                    items.district = addressComponent.district as? String ?: ""
                    // Coordinates come from the constructor's Location, not from the geocoding
                    // result.
                    items.lat = location.latitude.toString()
                    items.lng = location.longitude.toString()
                    items.streetName = addressComponent.township as? String ?: ""
                    items
                } ?: throw RuntimeException("Amap region no found.")
            }
            value.isFailure -> {
                throw RuntimeException("unknown location $location")
            }
            else -> {
                throw RuntimeException("unknown location $location")
            }
        }
    }
}
