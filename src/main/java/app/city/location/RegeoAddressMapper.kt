/*
 * Turns a reverse-geocoding Option into a CityInfo with its display address and district filled
 * in. apply unwraps a Some holding an AMapRegeoEntity and hands it to computeAddressFor. That
 * method tries the address sources in turn and writes formatAddress and formatDistrict onto the
 * CityInfo given to the constructor. It returns that same object, so the result is changed in
 * place.
 */
package app.city.location

import app.geocode.model.AMapRegeoEntity
import app.geocode.model.Poi
import app.geocode.model.StreetNumber
import app.io.filter.Logger2
import app.option.Option
import app.weather.model.CityInfo
import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Function

/**
 * Every successful apply returns the one locationStore instance, so successive calls overwrite the
 * same CityInfo.
 */
internal class RegeoAddressMapper<T, R>(val locationStore: CityInfo) :
    Function<Option<*>, CityInfo> {
    override fun apply(aMapLocation: Option<*>): CityInfo {
        Logger2.log("aMapLocation $aMapLocation")
        // Only a Some with a value is converted; None, Failure and any other case throw a
        // RuntimeException whose message includes the option.
        return when {
            aMapLocation.isSome -> {
                // A Some holding null reaches the throw below; a non-null value of another type
                // fails this cast with a ClassCastException.
                val aMapRegeo = aMapLocation.value as AMapRegeoEntity?
                aMapRegeo?.let { locationRegeo: AMapRegeoEntity ->
                    computeAddressFor(locationRegeo, locationStore)
                } ?: throw RuntimeException("unknown location $aMapLocation")
            }
            aMapLocation.isNone -> throw RuntimeException("unknown location $aMapLocation")
            aMapLocation.isFailure -> throw RuntimeException("unknown location $aMapLocation")
            else -> throw RuntimeException("unknown location $aMapLocation")
        }
    }

    // The address comes from the first POI, else the building, else the street number,
    // else the township, district or city.
    private fun computeAddressFor(locationRegeo: AMapRegeoEntity, address: CityInfo): CityInfo {
        Logger2.log("aMapRegeo: $locationRegeo")
        val gson = Gson()
        return with(address) {
            // The Gson round trip turns the first POI, whatever its runtime type, into a Poi. Any
            // exception, including a null addressComponent, is logged and control falls to the
            // building step.
            if (locationRegeo.pois.isNullOrEmpty().not()) {
                try {
                    val jsonPois = gson.toJson(locationRegeo.pois?.get(0))
                    val poi = gson.fromJson(jsonPois, Poi::class.java)
                    val poiName = poi.name
                    // A POI with a null name falls through to the building step without logging.
                    if (poiName != null) {
                        formatAddress = poiName

                        val township = locationRegeo.addressComponent!!.township as? String
                        // Takes the township unless it is null or equals the POI name, else the
                        // district unless it is null or equals the township, else cityOrProvince.
                        // Example: POI "X", township "X", district "Y" gives "Y".
                        formatDistrict = township
                            .takeIf { it != null && poiName != it }
                            ?: (locationRegeo.addressComponent!!.district as? String)
                                .takeIf { it != null && it != township }
                                    ?: locationRegeo.addressComponent!!.cityOrProvince
                        Logger2.log("poi $poi")
                        return this
                    }
                } catch (ex: Exception) {
                    Logger2.log("aMapRegeoFormat format error $ex")
                }
            }

            val building = locationRegeo.addressComponent?.building
            if (building != null) {
                val buildingName = building.name as? String
                // A null, non-string or empty building name skips to the street-number step.
                if ((buildingName ?: "").isNotEmpty()) {
                    formatAddress = building.name as? String ?: ""
                    formatDistrict =
                        CityLocationManager.instance.pickCityName(
                            formatAddress,
                            locationRegeo
                        )
                    return this
                }
            }

            val streetNumberValue = locationRegeo.addressComponent?.streetNumber
            if (streetNumberValue != null) {
                try {
                    val streetNumberJson =
                        gson.toJson(streetNumberValue)
                    val streetNumber =
                        gson.fromJson(streetNumberJson, StreetNumber::class.java)
                    // A null streetNumber or street fails this cast, and the catch moves on to the
                    // township step.
                    formatAddress = streetNumber?.street as String
                    formatDistrict =
                        CityLocationManager.instance.pickCityName(
                            formatAddress,
                            locationRegeo
                        )
                    return this
                } catch (ex: Exception) {
                    Logger2.log("aMapRegeoFormat format error $ex")
                }
            }

            // This last step has no catch, so a null addressComponent here throws out of apply.
            val township = locationRegeo.addressComponent!!.township as? String
            if (township != null) {
                formatAddress = township
                formatDistrict =
                    CityLocationManager.instance.pickCityName(formatAddress, locationRegeo)
            } else {
                val district = locationRegeo.addressComponent!!.district as? String
                if (district != null) {
                    formatAddress = district
                    formatDistrict =
                        CityLocationManager.instance.pickCityName(formatAddress, locationRegeo)
                } else {
                    // In this branch formatDistrict keeps whatever the given CityInfo already
                    // held.
                    formatAddress = locationRegeo.addressComponent!!.cityOrProvince
                }
            }
            this
        }
    }
}
