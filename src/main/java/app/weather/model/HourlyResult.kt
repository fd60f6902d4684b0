/*
 * Gson wrapper for an hourly forecast: a generic hourly payload plus a private forecast keypoint
 * string.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

/**
 * 逐小时预报
 */
class HourlyResult<T> : BaseResult<T>() {

    @SerializedName("hourly")
    val hourly: T? = null

    @SerializedName("forecast_keypoint")
    private val forecastKeypoint: String = ""
}
