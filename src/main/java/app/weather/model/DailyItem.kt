/*
 * Gson wrapper whose daily field holds a payload of caller-chosen type T.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

/**
 * 日预报
 */
class DailyItem<T> : BaseResult<T>() {

    @SerializedName("daily")
    val daily: T? = null
}
