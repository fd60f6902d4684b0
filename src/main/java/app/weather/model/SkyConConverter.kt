/*
 * Maps a sky condition code to its Chinese display label.
 */
package app.weather.model

object SkyConConverter {

    fun convertSkyCon(skyCon: String): String {
        // Day and night variants share one label. Matching is exact and case-sensitive, and any
        // unlisted code falls back to the same label as CLEAR_DAY, so unknown conditions display
        // as clear.
        return when(skyCon) {
            "CLEAR_DAY","CLEAR_NIGHT" ->  "晴"
            "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT" -> "多云"
            "CLOUDY" -> "阴"
            "LIGHT_RAIN" -> "小雨"
            "MODERATE_RAIN" -> "中雨"
            "HEAVY_RAIN" -> "大雨"
            "STORM_RAIN" -> "暴雨"
            "LIGHT_SNOW" -> "小雪"
            "MODERATE_SNOW" -> "中雪"
            "HEAVY_SNOW" -> "大雪"
            "STORM_SNOW" -> "暴雪"
            "DUST" -> "浮尘"
            "SAND" -> "沙尘"
            "WIND" -> "大风"
            "FOG" -> "雾"
            "LIGHT_HAZE" -> "轻度雾霾"
            "MODERATE_HAZE" -> "中度雾霾"
            "HEAVY_HAZE" -> "重度雾霾"
            else -> "晴"
        }
    }




}
