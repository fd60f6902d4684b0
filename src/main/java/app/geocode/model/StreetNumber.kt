/*
 * Holds the street-number part of a reverse-geocode reply, with every field nullable and typed
 * Any?.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

data class StreetNumber(
    @SerializedName("direction") val direction: Any?,
    @SerializedName("distance") val distance: Any?,
    @SerializedName("location") val location: Any?,
    @SerializedName("number") val number: Any?,
    @SerializedName("street") val street: Any?,
) {
}
