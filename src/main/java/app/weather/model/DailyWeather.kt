/*
 * Gson model of one daily forecast block. Most keys map to per-day lists, while life index and air
 * quality map to single objects. Sky condition comes under three keys: skycon, skycon_08h_20h and
 * skycon_20h_32h. Each is a list of SkyconItem<String>. The private Any-typed lists are parsed but
 * not readable outside the class.
 */
package app.weather.model

import app.config.model.AirQualityDaily
import app.config.model.Astro
import app.config.model.DailyLifeIndex
import app.config.model.Humidity
import app.config.model.Temperature
import app.config.model.WindDaily
import com.google.gson.annotations.SerializedName

class DailyWeather {

    @SerializedName("visibility")
    private val visibility: List<Any>? = null

    @SerializedName("dswrf")
    private val dswrf: List<Any>? = null

    @SerializedName("cloudrate")
    private val cloudrate: List<Any>? = null

    @SerializedName("life_index")
    val lifeIndex: DailyLifeIndex? = null

    @SerializedName("pressure")
    private val pressure: List<Any>? = null

    @SerializedName("skycon_08h_20h")
    val skycon0820h: List<SkyconItem<String>>? = null

    @SerializedName("skycon_20h_32h")
    val skycon2032h: List<SkyconItem<String>>? = null

    @SerializedName("wind")
    val wind: List<WindDaily>? = null

    @SerializedName("precipitation")
    private val precipitation: List<Any>? = null

    @SerializedName("air_quality")
    val airQuality: AirQualityDaily? = null

    @SerializedName("temperature")
    val temperature: List<Temperature>? = null

    @SerializedName("humidity")
    val humidity: List<Humidity>? = null

    @SerializedName("skycon")
    val skycon: List<SkyconItem<String>>? = null

    @SerializedName("astro")
    val astro: List<Astro>? = null

    /**
     * The class has a no-argument constructor, so Gson runs this initializer and status stays
     * empty if the JSON omits it.
     */
    @SerializedName("status")
    val status: String = ""
}
