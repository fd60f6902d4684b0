/*
 * Gson model of current conditions. Numeric readings default to 0f, and status and skycon default
 * to empty strings. Wind, precipitation, air quality and life index are nested objects from the
 * config model package. Several readings are private.
 */
package app.weather.model

import app.config.model.AirQuality
import app.config.model.AppConfig
import app.config.model.Precipitation
import app.config.model.Wind
import com.google.gson.annotations.SerializedName

/**
 * 实时的结果
 */
class RealtimeWeather {

    @SerializedName("pressure")
    val pressure: Float = 0f //气压

    @SerializedName("apparent_temperature")
    private val apparentTemperature: Float = 0f // 体感温度

    @SerializedName("dswrf")
    private val dswrf: Float = 0f // 地面辐射强度

    @SerializedName("humidity")
    val humidity: Float = 0f // 湿度

    @SerializedName("cloudrate")
    private val cloudrate: Float = 0f // 云密度

    @SerializedName("visibility")
    val visibility: Float = 0f // 能见度

    @SerializedName("temperature")
    val temperature: Float = 0f

    @SerializedName("status")
    val status: String = ""

    /**
     * This is the raw code. The skyconText getter has no backing field, so it passes this value
     * through SkyConConverter again on every read.
     */
    @SerializedName("skycon")
    val skycon: String = ""

    // 转换后的天气现象
    val skyconText: String
        get() = SkyConConverter.convertSkyCon(skycon)

    /**
     * The nested objects start as fresh instances, so they are not null when their keys are
     * missing from the JSON.
     */
    @SerializedName("wind")
    val wind: Wind = Wind()

    @SerializedName("precipitation")
    private val precipitation: Precipitation = Precipitation()

    @SerializedName("air_quality")
    val airQuality: AirQuality = AirQuality()

    @SerializedName("life_index")
    val lifeIndex: AppConfig = AppConfig()


}
