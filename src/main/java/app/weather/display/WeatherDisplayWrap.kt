/*
 * Holds one weather item for display, with short JSON keys set through Gson's SerializedName,
 * while Transient fields stay out of serialization. The date label, lunar date and near-day flag
 * are worked out in getters that write their results back into fields, so the first read changes
 * state. equals and hashCode call two of these getters, so comparing or hashing an item can fill
 * its fields. attachFrom builds the current-weather item from parsed realtime data and then copies
 * today's range and sun times from the first parsed forecast day.
 */
package app.weather.display

import app.weather.model.DailyWeather
import app.weather.model.ForecastData
import app.weather.model.RealtimeWeather
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlin.jvm.Transient

/**
 * Because equals, hashCode and toString are overridden, only copy() and the componentN functions
 * still come from the data class, and both cover only these constructor parameters.
 */
data class WeatherDisplayWrap(
    @SerializedName("aqilv") var airQualityLv: Int = 0,
    @SerializedName("tlv") var tempLv: Int = 0,
    @SerializedName("wlv") var windLv: Int = 0,
    @SerializedName("tllv") var tempLowLv: Int = 0,
    @SerializedName("thlv") var tempHighLv: Int = 0,

    @Transient var calender: Calendar? = null,
    @Transient var date: Date? = null,

    @SerializedName("t") var temperature: CharSequence = "",
    @SerializedName("tl") var temperatureLow: CharSequence = "",
    @SerializedName("th") var temperatureHigh: CharSequence = "",
    @SerializedName("wc") var weatherCode: CharSequence = "",
    @SerializedName("wn") var weatherName: CharSequence = "",
    @SerializedName("hu") var humidity: CharSequence = "",
    @SerializedName("pr") var pressure: CharSequence = "",
    @SerializedName("wd") var windDirect: CharSequence = "",
    @SerializedName("wi") var wind: CharSequence = "",
    @SerializedName("uv") var uv: CharSequence = "",
    @SerializedName("aqi") var airQuality: CharSequence = "",
    @SerializedName("vis") var visibility: CharSequence = "",
    @SerializedName("srt") var sunRiseTime: CharSequence = "",
    @SerializedName("sst") var sunSetTime: CharSequence = "",

    @Transient var futureAlert: CharSequence = "",

    @SerializedName("h") var hour: CharSequence = "",
    @SerializedName("d") var day: CharSequence = "",

    @SerializedName("lifeLv") var comfortLv: CharSequence = "",
    @SerializedName("coldLv") var coldLv: CharSequence = "",
    @SerializedName("carWashingLv") var carWashingLv: CharSequence = "",
    @SerializedName("dressingLv") var dressingLv: CharSequence = "",
) {
    // weatherIcon is declared outside the constructor, so copy() leaves it at 0, and equals and
    // hashCode ignore it.
    @Transient var weatherIcon: Int = 0

    // JvmField stops a Java getter from being generated, which lets this field share its name with
    // isNearDay(). The value is only current after that method has run.
    @JvmField @Transient var isNearDay: Boolean = false

    // This field is private and has no accessor, so reads go through getDateLabel, which fills in
    // the label on first use.
    @SerializedName("dl") private var dateLabel: CharSequence = ""
    // isNearDay() checks this label against the labels for today, tomorrow and the day after.
    @Transient var dayLabel: String = ""

    // Falls back to today's date when no label has been set.
    fun getDateLabel(): CharSequence {
        // The fallback is written back to the field, so the date is fixed at the first read and
        // does not advance on later calls.
        if (dateLabel.isNullOrEmpty()) {
            // The pattern E uses the default locale, so the weekday name depends on the device.
            val simpleDate = SimpleDateFormat("yyyy年MM月dd日 E")
            val calendar = Calendar.getInstance()
            dateLabel = simpleDate.format(calendar.time)
        }
        return dateLabel
    }

    fun isNearDay(): Boolean {
        // The result is recomputed on every call and overwrites the field. An empty or unknown
        // label gives false.
        isNearDay = when (dayLabel) {
            "今天" -> true
            "明天" -> true
            "后天" -> true
            else -> false
        }
        return isNearDay
    }

    @JvmField @Transient
    var lunarDate: String = ""
    fun getLunarDate(): String {
        if (lunarDate.isEmpty() && null != calender) {
            // The result is cached only when it is non-empty. While calender is null, the method
            // returns an empty string without caching, so setting calender later still produces a
            // value.
            lunarDate = WeatherFormatter.formatDayLabel(calender!!, false)
        }
        return lunarDate
    }

    // The temperature levels and the icon take no part in equality; the computed lunar date and near-day flag do.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The data class cannot be subclassed, so this class check only rejects null and unrelated
        // types.
        if (javaClass != other?.javaClass) return false
        other as WeatherDisplayWrap
        if (temperature != other.temperature) return false
        if (temperatureLow != other.temperatureLow) return false
        if (temperatureHigh != other.temperatureHigh) return false
        if (weatherCode != other.weatherCode) return false
        if (weatherName != other.weatherName) return false
        if (humidity != other.humidity) return false
        if (pressure != other.pressure) return false
        if (windDirect != other.windDirect) return false
        if (wind != other.wind) return false
        if (windLv != other.windLv) return false
        if (uv != other.uv) return false
        if (airQualityLv != other.airQualityLv) return false
        if (airQuality != other.airQuality) return false
        if (visibility != other.visibility) return false
        if (sunRiseTime != other.sunRiseTime) return false
        if (sunSetTime != other.sunSetTime) return false
        if (futureAlert != other.futureAlert) return false
        if (date != other.date) return false
        if (calender != other.calender) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        // Both getters may write into this object and into other as a side effect of the
        // comparison.
        if (getLunarDate() != other.getLunarDate()) return false
        if (isNearDay() != other.isNearDay()) return false
        if (carWashingLv != other.carWashingLv) return false
        return dressingLv == other.dressingLv
    }

    // The fields and their order match equals, so equal items hash the same. Any field added to
    // one method must be added to the other.
    override fun hashCode(): Int {
        var result = temperature.hashCode()
        result = 31 * result + temperatureLow.hashCode()
        result = 31 * result + temperatureHigh.hashCode()
        result = 31 * result + weatherCode.hashCode()
        result = 31 * result + weatherName.hashCode()
        result = 31 * result + humidity.hashCode()
        result = 31 * result + pressure.hashCode()
        result = 31 * result + windDirect.hashCode()
        result = 31 * result + wind.hashCode()
        // Int levels are folded in directly, with no hashCode call.
        result = 31 * result + windLv
        result = 31 * result + uv.hashCode()
        result = 31 * result + airQualityLv
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunRiseTime.hashCode()
        result = 31 * result + sunSetTime.hashCode()
        result = 31 * result + futureAlert.hashCode()
        // A null date or calender contributes 0.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calender?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + comfortLv.hashCode()
        result = 31 * result + coldLv.hashCode()
        result = 31 * result + getLunarDate().hashCode()
        result = 31 * result + isNearDay().hashCode()
        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }

    // Only stored fields are printed, and no lazy getters are called, so printing an item never
    // fills its derived labels.
    override fun toString(): String =
        "WeatherDisplayWrap(tempLv=$tempLv, tempHighLv=$tempHighLv, tempLowLv=$tempLowLv" +
            ", temperature=$temperature, temperatureLow=$temperatureLow, temperatureHigh=$temperatureHigh" +
            ", weatherCode=$weatherCode, weatherName=$weatherName, weatherIcon=$weatherIcon" +
            ", humidity=$humidity, pressure=$pressure, windDirect=$windDirect, wind=$wind" +
            ", windLv=$windLv, uv=$uv, airQualityLv=$airQualityLv, airQuality=$airQuality" +
            ", visibility=$visibility, sunRiseTime=$sunRiseTime, sunSetTime=$sunSetTime" +
            ", futureAlert=$futureAlert, date=$date, calender=$calender, hour=$hour, day=$day" +
            ", comfortLv=$comfortLv, coldLv=$coldLv, carWashingLv=$carWashingLv, dressingLv=$dressingLv)"

    companion object {
        /**
         * The current weather as one display item: the realtime values, with today's range from the
         * first forecast day. The hourly series is not shown in a single item.
         */
        @JvmStatic
        fun attachFrom(realtime: RealtimeWeather, hourly: ForecastData, daily: DailyWeather): WeatherDisplayWrap {
            // Each call creates a new parser.
            val parser = WeatherParser()
            // The realtime item supplies every value that the block below does not overwrite.
            val wrap = parser.parseCurrent(realtime)
            // If the parsed forecast has null or empty items, the realtime item is returned
            // without a daily range.
            parser.parseForecast(daily).items?.firstOrNull()?.let { today ->
                wrap.tempLowLv = today.tempLowLv
                wrap.tempHighLv = today.tempHighLv
                wrap.temperatureLow = today.temperatureLow
                wrap.temperatureHigh = today.temperatureHigh
                // Sunrise and sunset also come from the first forecast day and replace any
                // realtime values.
                wrap.sunRiseTime = today.sunRiseTime
                wrap.sunSetTime = today.sunSetTime
            }
            return wrap
        }
    }
}
