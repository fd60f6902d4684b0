/*
 * Holds the top-level geocoding reply: status strings and counts plus the list of Geocode matches,
 * all nullable.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

data class GeocodeEntity (
    @SerializedName("count") val count: String?,
    @SerializedName("geocodes") val geocodes: List<Geocode>?,
    @SerializedName("info") val info: String?,
    @SerializedName("infocode") val infocode: String?,
    @SerializedName("status") val status: String?
) {
    /**
     * The printed label differs from the class name.
     */
    override fun toString(): String {
        return "AMapGeoEntity(count=$count, geocodes=$geocodes, info=$info, infocode=$infocode, status=$status)"
    }
}
