/*
 * Holds one point of interest from the geocoding JSON. Only name is typed String; every other
 * field is Any?, so Gson fills it with whatever type the JSON holds, such as a string, number,
 * list or map.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

data class Poi (
    @SerializedName("address") val address: Any?,
    @SerializedName("businessarea") val businessarea: Any?,
    @SerializedName("direction") val direction: Any?,
    @SerializedName("distance") val distance: Any?,
    @SerializedName("id") val id: Any?,
    @SerializedName("location") val location: Any?,
    @SerializedName("name") val name: String?,
    @SerializedName("poiweight") val poiweight: Any?,
    @SerializedName("tel") val tel: Any?,
    @SerializedName("type") val type: Any?
)
