/*
 * Turns raw weather values such as dates, temperatures, wind, air quality and days into short
 * Chinese display labels. The functions hold no mutable state and only read fixed lists. Most of
 * them work alone. getWindLevelName indexes windLevelNames by getBeaufortLevel, and formatDayLabel
 * compares days through localDay. The name lists are read by position, so their order must stay in
 * step with the thresholds that produce the indices.
 */
package app.weather.display

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object WeatherFormatter {
    /**
     * A new SimpleDateFormat is built on every call, using the default locale and time zone, so no
     * formatter is shared between calls.
     */
    fun formatDate(date: Date, format: String): String {
        @SuppressLint("SimpleDateFormat")
        val simpleDateFormat = SimpleDateFormat(format)
        return simpleDateFormat.format(date)
    }

    val temperatureLevelNames = listOf("极热", "极热","很热", "热", "温暖", "凉爽", "冷", "寒冷", "寒冷")
    /**
     * Finds the lowest and highest values in one pass. For example, [3, -2, 7] gives ("-2", "7"),
     * a one-element list gives that value twice, and an empty list gives "--" for both.
     */
    fun getTemperatureRange(raw: List<Int>): Pair<String, String> {
        if (raw.isEmpty()) return Pair("--", "--")
        var min = Int.MAX_VALUE
        var max = Int.MIN_VALUE
        for (v in raw) {
            if (v > max) max = v
            if (v < min) min = v
        }
        return Pair(min.toString(), max.toString())
    }

    val precipitationChanceNames = listOf("少发", "较易发", "易发", "极易发")

    val uvLevelNames = listOf(
        "无", "很弱", "很弱", "弱", "弱", "中等", "中等",
        "强", "强", "很强", "很强", "极强"
    )
    // 风向切割点
    val windDirectionRanges = listOf(
        0f..15f,    // 北风
        15f..75f,   // 东北风
        75f..105f,  // 东风
        105f..165f, // 东南风
        165f..195f, // 南风
        195f..255f, // 西南风
        255f..285f, // 西风
        285f..345f, // 西北风
        345f..360f  // 北风
    )
    // 风向等级名称映射
    val windDirectionNames = listOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")
    fun getWindDirectionName(degree: Float): String {
        // 使用二分查找确定风向区间
        var left = 0
        // Binary search works because the ranges are sorted and only touch at shared bounds.
        // Tracing 100: mid=4 (165..195) sends the search left, mid=1 (15..75) sends it right, and
        // mid=2 (75..105) matches "东风". Degrees below 0, above 360 or NaN match no range and give
        // "N/A".
        var right = windDirectionRanges.size - 1
        while (left <= right) {
            val mid = left + (right - left) / 2
            val range = windDirectionRanges[mid]
            if (degree in range) return "${windDirectionNames[mid]}风"
            if (degree < range.start) {
                right = mid - 1
            } else {
                left = mid + 1
            }
        }
        return "N/A"
    }
    // 风力等级定义
    fun getBeaufortLevel(speedKph: Float): Int = when {
        // Bounds are exclusive and tested top down, so 5.9 gives 1 and 6 gives 2. Negative speeds
        // give 0 and 118 or more gives 12.
        speedKph < 1f    -> 0  // 无风
        speedKph < 6f    -> 1  // 软风
        speedKph < 12f   -> 2  // 轻风
        speedKph < 20f   -> 3  // 微风
        speedKph < 29f   -> 4  // 和风
        speedKph < 39f   -> 5  // 劲风
        speedKph < 50f   -> 6  // 强风
        speedKph < 62f   -> 7  // 疾风
        speedKph < 75f   -> 8  // 大风
        speedKph < 89f   -> 9  // 烈风
        speedKph < 103f  -> 10 // 狂风
        speedKph < 118f  -> 11 // 暴风
        else             -> 12 // 飓风
    }
    // 风力等级名称映射
    val windLevelNames = arrayOf(
        "无风","软风","轻风","微风","和风",
        "劲风","强风","疾风","大风","烈风",
        "狂风","暴风","飓风"
    )

    // 获取风力等级名称
    fun getWindLevelName(speedKph: Float): String {
        // The level is always 0..12, which matches the 13 names.
        val level = getBeaufortLevel(speedKph)
        return windLevelNames[level]
    }

    val airQualityNames = arrayOf(
         "优",
         "良",
         "轻污染",
         "中污染",
         "重污染",
         "重污染"
    )
    fun getAirQualityName(aqi: Int): String {
        // Bands are half-open, so 49 gives 优 and 50 gives 良. Negative values fall into the first
        // band, and 300 or more picks the sixth name.
        val index = when {
            aqi < 50  -> 0
            aqi < 100 -> 1
            aqi < 150 -> 2
            aqi < 200 -> 3
            aqi < 300 -> 4
            else      -> 5
        }
        return airQualityNames[index]
    }
    /**
     * Only a call with isFirstMerge set compares against today. Offsets -1 to 2 get relative
     * words, and every other case falls back to the weekday name.
     */
    fun formatDayLabel(calendar: Calendar, isFirstMerge: Boolean): String {
        val today = Calendar.getInstance()
        if (isFirstMerge) {
            // 计算与今天的日偏移量（-1=昨天, 0=今天, 1=明天, 2=后天, ...）
            val dayOffset = (localDay(calendar) - localDay(today)).toInt()

            // Offsets count whole local days, so 23:00 today against 01:00 tomorrow is 1 even
            // though the times are two hours apart.
            when (dayOffset) {
                -1 -> return "昨天"
                 0 -> return "今天"
                 1 -> return "明天"
                 2 -> return "后天"
                 // 其他偏移则退回到普通星期显示
            }
        }

        // 使用星期几表示
        return when (calendar.get(Calendar.DAY_OF_WEEK)) {
            // DAY_OF_WEEK is read in the calendar's own time zone, the same zone localDay uses.
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> "~"
        }
    }
    /** The local calendar day counted from 1970-01-01: unlike the day of the year, it goes on across New Year. */
    private fun localDay(calendar: Calendar): Long =
        (calendar.timeInMillis + calendar.timeZone.getOffset(calendar.timeInMillis)).floorDiv(24L * 3600 * 1000)

    fun formatHourLabel(date: Date): String {
        // The zero-padded 24-hour field is parsed back to Int to drop the leading zero, so 08:30
        // gives "8点" and 00:15 gives "0点".
        val hour = formatDate(date, "HH")
        return "${hour.toInt()}点"
    }
}
