package app.config.model

import com.google.gson.annotations.SerializedName

/** Precipitation of the realtime weather: local intensity in mm/h. */
class Precipitation {
    @SerializedName("local")
    val local: Local? = null

    class Local {
        @SerializedName("intensity")
        val intensity: Float = 0f
    }
}
