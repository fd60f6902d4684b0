package app.config.model

import com.google.gson.annotations.SerializedName

/** Air quality of the forecast days, one item a day. */
class AirQualityDaily {
    @SerializedName("aqi")
    val items: List<Item>? = null

    /** One day's AQI; [airQuality] is the day's average. */
    class Item {
        @SerializedName("date")
        val date: String? = null

        @SerializedName("avg")
        val airQuality: AirQuality.AqiValue? = null
    }
}
