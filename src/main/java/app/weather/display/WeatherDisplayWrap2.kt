/*
 * Holds one weather snapshot for display, and Gson maps it to and from JSON through the short keys
 * in each @SerializedName. Fields marked @Transient stay out of JSON and must be filled in by
 * code: the icon, date, calendar, day name, formatted label and today flag. The formatted label is
 * built lazily from calendar and then cached, and today is derived from it, so calendar should be
 * set before either is first read. equals, hashCode and toString cover a fixed, hand-listed subset
 * of the fields.
 */
package app.weather.display

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * With this no-arg constructor and default values, Gson can create the object first, so any JSON
 * key that is absent keeps its default of "" or 0.
 */
class WeatherDisplayWrap2(
) {

    /**
     * 温度等级
     */
    @SerializedName("tlv")
    var tempLv: Int = 0
    /**
     * 最高温度等级
     */
    @SerializedName("thlv")
    var tempHighLv: Int = 0
    /**
     * 最低温度等级
     */
    @SerializedName("tllv")
    var tempLowLv: Int = 0
    /**
     * 当前温度
     */
    @SerializedName("t")
    var temperature: CharSequence = ""
    /**
     * 最低温度
     */
    @SerializedName("tl")
    var temperatureLow: CharSequence = ""
    /**
     * 最高温度
     */
    @SerializedName("th")
    var temperatureHigh: CharSequence = ""
    /**
     * 天气状况码
     */
    @SerializedName("wc")
    var weatherCode: CharSequence = ""
    /**
     * 天气现况
     */
    @SerializedName("wn")
    var weatherName: CharSequence = ""

    /**
     * Kotlin marks this backing field transient on the JVM, and Gson skips transient fields by
     * default, so the icon never comes from JSON.
     */
    @Transient
    var weatherIcon: Int = 0

    /**
     * 相对湿度
     */
    @SerializedName("hu")
    var humidity: CharSequence = ""
    /**
     * 气压
     */
    @SerializedName("pr")
    var pressure: CharSequence = ""
    /**
     * 风向
     */
    @SerializedName("wd")
    var windDirect: CharSequence = ""
    /**
     * 风力
     */
    @SerializedName("wi")
    var wind: CharSequence = ""
    /**
     * 风力等级
     */
    @SerializedName("wlv")
    var windLv: Int = 0
    /**
     * 紫外线强度
     */
    @SerializedName("uv")
    var uv: CharSequence = ""

    /**
     * 空气质量等级
     */
    @SerializedName("aqilv")
    var airQualityLv: Int = 0
    /**
     * 空气质量
     */
    @SerializedName("aqi")
    var airQuality: CharSequence = ""
    /**
     * 能见度
     */
    @SerializedName("vis")
    var visibility: CharSequence = ""
    /**
     * 日出时间
     */
    @SerializedName("srt")
    var sunRiseTime: CharSequence = ""
    /**
     * 日落时间
     */
    @SerializedName("sst")
    var sunSetTime: CharSequence = ""
    /**
     * 预警通知内容
     */
    @SerializedName("wcn")
    var warning: CharSequence = ""
    /**
     * 预警通知
     */
    @SerializedName("wnn")
    var warningName: CharSequence = ""

    /**
     * The getter always returns "" and there is no backing field, so Gson ignores it, and it adds
     * only a constant to equals and hashCode.
     */
    val futureAlert: CharSequence
        get() = ""

    @Transient
    var date: Date? = null

    @Transient
    var calendar: Calendar? = null

    /** 时间 */
    @SerializedName("h")
    var hour: CharSequence = ""

    @SerializedName("d")
    var day: CharSequence = ""

    /**
     * Transient, and read by none of equals, hashCode or toString.
     */
    @Transient
    var dayName: CharSequence = ""

    /**
     * 舒适度等级
     */
    @SerializedName("lifeLv")
    var comfortLv: CharSequence = ""
    /**
     * 感冒指数等级
     */
    @SerializedName("coldLv")
    var coldLv: CharSequence = ""
    /**
     * 洗车指数等级
     */
    @SerializedName("carWashingLv")
    var carWashingLv: CharSequence = ""
    /**
     * 穿衣指数等级
     */
    @SerializedName("dressingLv")
    var dressingLv: CharSequence = ""

    /**
     * Lazily filled cache: it stays empty until the first read that finds a non-null calendar.
     * After that, changing calendar does not refresh the label.
     */
    @Transient
    var formattedDate: String = ""
        get() {
            // While calendar is null, nothing is cached, so a later read after calendar is set
            // will still compute the label.
            if (field.isEmpty() && calendar != null) {
                field = WeatherFormatter.formatDayLabel(calendar!!, true)
            }
            return field
        }
    /** 是否是今天、明天或后天的天气 */
    @Transient
    var today: Boolean = false
        get() {
            // The getter recomputes this on every read and overwrites the field. For example, a
            // label of "明天" gives true, while an empty label or any other day label gives false.
            field = when (formattedDate) {
                "今天", "明天", "后天" -> true
                else -> false
            }
            return field
        }

    /**
     * Compares the listed fields only. tempLv, tempHighLv, tempLowLv, weatherIcon, warning,
     * warningName and dayName are not compared, so two objects that differ only in those fields
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime classes must match; a null other fails here because its javaClass is
        // null.
        if (javaClass != other?.javaClass) return false

        other as WeatherDisplayWrap2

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
        // Date and Calendar compare by value here, so separate instances holding the same time are
        // equal.
        if (date != other.date) return false
        if (calendar != other.calendar) return false
        if (hour != other.hour) return false
        if (day != other.day) return false
        if (comfortLv != other.comfortLv) return false
        if (coldLv != other.coldLv) return false
        // This reads through the getters, so calling equals can format and cache formattedDate on
        // both objects as a side effect.
        if (formattedDate != other.formattedDate) return false
        if (today != other.today) return false
        if (carWashingLv != other.carWashingLv) return false
        if (dressingLv != other.dressingLv) return false

        return true
    }

    /**
     * Hashes the same fields that equals compares, so equal objects give equal hashes. Each step
     * multiplies the running total by 31 and adds the next field's hash, and the Int fields are
     * added as they are.
     */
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
        result = 31 * result + windLv
        result = 31 * result + uv.hashCode()
        result = 31 * result + airQualityLv
        result = 31 * result + airQuality.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + sunRiseTime.hashCode()
        result = 31 * result + sunSetTime.hashCode()
        result = 31 * result + futureAlert.hashCode()
        // A null date or calendar contributes 0.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (calendar?.hashCode() ?: 0)
        result = 31 * result + hour.hashCode()
        result = 31 * result + day.hashCode()
        result = 31 * result + comfortLv.hashCode()
        result = 31 * result + coldLv.hashCode()
        // Like equals, this goes through the formattedDate and today getters, so hashing can fill
        // the cached label. It also means the hash can change once calendar is set.
        result = 31 * result + formattedDate.hashCode()
        result = 31 * result + today.hashCode()
        result = 31 * result + carWashingLv.hashCode()
        result = 31 * result + dressingLv.hashCode()
        return result
    }

    /**
     * Unlike equals and hashCode, this reads neither formattedDate nor today, so printing an
     * object never triggers date formatting.
     */
    override fun toString(): String {
        return "WeatherDisplayWrap(" +
                "tempLv=$tempLv" +
                ", tempHighLv=$tempHighLv" +
                ", tempLowLv=$tempLowLv" +
                ", temperature=$temperature" +
                ", temperatureLow=$temperatureLow" +
                ", temperatureHigh=$temperatureHigh" +
                ", weatherCode=$weatherCode" +
                ", weatherName=$weatherName" +
                ", weatherIcon=$weatherIcon" +
                ", humidity=$humidity" +
                ", pressure=$pressure" +
                ", windDirect=$windDirect" +
                ", wind=$wind" +
                ", windLv=$windLv" +
                ", uv=$uv" +
                ", airQualityLv=$airQualityLv" +
                ", airQuality=$airQuality" +
                ", visibility=$visibility" +
                ", sunRiseTime=$sunRiseTime" +
                ", sunSetTime=$sunSetTime" +
                ", futureAlert=$futureAlert" +
                ", date=$date" +
                ", calender=$calendar" +
                ", hour=$hour" +
                ", day=$day" +
                ", comfortLv=$comfortLv" +
                ", coldLv=$coldLv" +
                ", carWashingLv=$carWashingLv" +
                ", dressingLv=$dressingLv" +
                ')'
    }
}
