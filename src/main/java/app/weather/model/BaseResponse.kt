/*
 * Gson-mapped envelope for weather API replies. The payload sits in result, typed by T, beside
 * server time, status and metadata. Subclasses fix T to a concrete result wrapper.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Only
 * result, serverTime and status are readable from outside.
 */
open class BaseResponse<T>(
    @SerializedName("result")
    val result: T? = null,
    @SerializedName("server_time")
    val serverTime: Long = 0L,
    @SerializedName("tzshift")
    private val tzShift: Int = 0,
    @SerializedName("status")
    val status: String = "",
    @SerializedName("api_version")
    private val apiVersion: String = "",

    @SerializedName("api_status")
    private val apiStatus: String = "",

    @SerializedName("lang")
    private val lang: String = "",

    @SerializedName("unit")
    private val unit: String = "",

    @SerializedName("timezone")
    private val timezone: String = "",

    @SerializedName("location")
    private val location: FloatArray = floatArrayOf(
        0.0f,
        0.0f
    )
) {
}
