/*
 * Models one geocoding match read from JSON by Gson, with the address parts typed Any? so that any
 * JSON shape fits. The coordinate arrives as a single comma-separated string, and toLatLon turns
 * it into a GeoPoint on demand.
 */
package app.geocode.model

import app.model.GeoPoint
import com.google.gson.annotations.SerializedName

data class Geocode (
    @SerializedName("adcode") val adcode: String,
    @SerializedName("city") val city: Any?,
    @SerializedName("citycode") val citycode: String,
    @SerializedName("country") val country: String,
    @SerializedName("district") val district: Any?,
    @SerializedName("formatted_address") val formattedAddress: Any?,
    @SerializedName("level") val level: Any?,
    @SerializedName("location") val location: String,
    @SerializedName("province") val province: Any?,
    @SerializedName("township") val township: Any?
)
{
    /**
     * toLatLon neither reads nor writes this field, so a point taken from it can differ from the
     * one toLatLon returns.
     */
    @SerializedName("latlon") val latlon: GeoPoint? = null

    // "location" holds "longitude,latitude"; (-1, -1) when it cannot be split into two parts
    fun toLatLon():GeoPoint{
        val point= GeoPoint(-1.0,-1.0);
        val arr=location.split(',')
        if(arr.size==2){
            point.longitude=arr[0].toDouble();
            point.latitude=arr[1].toDouble();
        }
        return point;
    }

    /**
     * Prints the JSON key formatted_address and leaves out latlon.
     */
    override fun toString(): String {
        return "Geocode(adcode=$adcode, city=$city, citycode=$citycode, country=$country, district=$district, " +
                "formatted_address=$formattedAddress, level=$level, location=$location, province=$province, " +
                "township=$township)"
    }
}
