package app.config.model

import com.google.gson.annotations.SerializedName

/** Wind of the realtime weather: speed in km/h, direction in degrees. */
class Wind {
    @SerializedName("speed")
    val speed: Float = 0f

    @SerializedName("direction")
    val direction: Float = 0f
}
