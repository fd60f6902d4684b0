/*
 * Gson wrapper whose realtime field holds a payload of caller-chosen type T.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

class RealtimeResult<T> : BaseResult<T>() {
    @SerializedName("realtime")
    val realtime: T? = null
}
