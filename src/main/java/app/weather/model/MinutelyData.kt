/*
 * Minutely result carrying a T payload and a private forecast keypoint, extending BaseResult.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class MinutelyData<T>(
    @SerializedName("minutely")
    val minutely: T? = null,
    @SerializedName("forecast_keypoint")
    private val forecastKeypoint: String = ""
) : BaseResult<T>() {

}
