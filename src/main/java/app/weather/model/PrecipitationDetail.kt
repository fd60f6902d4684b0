/*
 * Gson model of precipitation detail. The probability, two-hour and general precipitation float
 * lists are private.
 */
package app.weather.model

import com.google.gson.annotations.SerializedName

/**
 * 降水量
 */
class PrecipitationDetail {

    @SerializedName("probability")
    private val probability: List<Float>? = null

    @SerializedName("precipitation_2h")
    private val precipitation2h: List<Float>? = null

    @SerializedName("precipitation")
    private val precipitation: List<Float>? = null

    /**
     * Nullable, unlike status and datasource, which default to empty strings when their keys are
     * absent.
     */
    @SerializedName("description")
    val description: String? = null

    @SerializedName("status")
    val status: String = ""

    @SerializedName("datasource")
    private val datasource: String = ""
}
