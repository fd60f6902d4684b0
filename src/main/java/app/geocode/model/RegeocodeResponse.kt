/*
 * Generic reverse-geocode reply whose regeocode payload type T is chosen by the caller.
 */
package app.geocode.model

import com.google.gson.annotations.SerializedName

class RegeocodeResponse<T>(
    @SerializedName("status") val status: Int,
    @SerializedName("regeocode") val regeocode: T?,
    @SerializedName("info") val info: String = "",
    @SerializedName("infocode") val infocode: String = ""
)
