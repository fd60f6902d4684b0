package app.config.model

import com.google.gson.annotations.SerializedName

/** One wind reading of a forecast series: speed in km/h, direction in degrees. */
class WindItem {
    @SerializedName("speed")
    val speed: Float = 0f

    @SerializedName("direction")
    val direction: Float = 0f
}
