package app.config.model

import com.google.gson.annotations.SerializedName

/** The relative humidity of one forecast day, as a fraction (0.63 is 63%). */
class Humidity {
    @SerializedName("date")
    val date: String? = null

    @SerializedName("avg")
    val value: Float? = null
}
