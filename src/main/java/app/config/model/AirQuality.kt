package app.config.model

import com.google.gson.annotations.SerializedName

/** Air quality of the realtime weather; [index] is the AQI. */
class AirQuality {
    @SerializedName("aqi")
    val index: AqiValue? = null

    /** An AQI reading; [value] is the Chinese scale. */
    class AqiValue {
        @SerializedName("chn")
        val value: Float = 0f
    }
}
