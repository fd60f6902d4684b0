package app.config.model

import com.google.gson.annotations.SerializedName

/** The temperature range of one forecast day. */
class Temperature {
    @SerializedName("date")
    val date: String? = null

    @SerializedName("min")
    val low: Float? = null

    @SerializedName("max")
    val high: Float? = null
}
