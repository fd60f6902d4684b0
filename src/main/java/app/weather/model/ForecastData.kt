/*
 * Gson-mapped forecast block. Each quantity arrives as a nullable list of ValueItem entries, and
 * wind and air quality use types from app.config.model. Only temperature, wind, skycon, status,
 * description and serverTime are public. A list stays null when its key is missing.
 */
package app.weather.model

import app.config.model.AirQuality
import app.config.model.WindItem
import com.google.gson.annotations.SerializedName

class ForecastData {
    @SerializedName("precipitation")
    private val precipitation: List<ValueItem<Float>>? = null

    @SerializedName("temperature")
    val temperature: List<ValueItem<Float>>? = null

    @SerializedName("wind")
    val wind: List<WindItem>? = null

    @SerializedName("air_quality")
    private val airQuality: AirQuality? = null

    @SerializedName("humidity")
    private val humidity: List<ValueItem<Float>>? = null

    @SerializedName("cloudrate")
    private val cloudrate: List<ValueItem<Float>>? = null

    @SerializedName("skycon")
    val skycon: List<ValueItem<String>>? = null

    @SerializedName("pressure")
    private val pressure: List<ValueItem<Float>>? = null

    @SerializedName("visibility")
    private val visibility: List<ValueItem<Float>>? = null

    @SerializedName("dswrf")
    private val dswrf: List<ValueItem<Float>>? = null

    @SerializedName("status")
    val status: String = ""

    @SerializedName("description")
    val description: String = ""

    /**
     * Unlike the other fields this is a var, so callers can set it after parsing. Its JSON key is
     * "serverTime", not the envelope's "server_time".
     */
    @SerializedName("serverTime")
    var serverTime: Long = 0
}
