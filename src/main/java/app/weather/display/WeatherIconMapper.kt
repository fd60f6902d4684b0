/*
 * Maps a sky-condition code string to a drawable resource id, matching the code exactly. Day and
 * night forms of clear and partly cloudy weather share one icon. Any code not listed falls back to
 * the sunny icon, so a lookup never fails. The small and compact lookups return the same ids for
 * every code, while the big lookup uses the matching _big drawables. A code added in one lookup
 * but not the others will show as sunny in the sizes that lack it.
 */
package app.weather.display

import com.dn.cxs.dragonking.R

object WeatherIconMapper {
    /**
     * Codes are case-sensitive, so "clear_day" misses every branch and falls back to the sunny
     * small icon.
     */
    fun getSmallIcon(skyConCode: String): Int = when (skyConCode) {
        "CLEAR_DAY"           -> R.drawable.ic_sunny_small
        "CLEAR_NIGHT"         -> R.drawable.ic_sunny_small
        "PARTLY_CLOUDY_DAY"   -> R.drawable.ic_cloudy_small
        "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
        "CLOUDY"              -> R.drawable.ic_overcast_small
        "LIGHT_HAZE"          -> R.drawable.ic_mild_haze_small
        "MODERATE_HAZE"       -> R.drawable.ic_moderate_haze_small
        "HEAVY_HAZE"          -> R.drawable.ic_severe_haze_small
        "LIGHT_RAIN"          -> R.drawable.ic_light_rain_small
        "MODERATE_RAIN"       -> R.drawable.ic_moderate_rain_small
        "HEAVY_RAIN"          -> R.drawable.ic_heavy_rain_small
        "STORM_RAIN"          -> R.drawable.ic_rainstorm_small
        "LIGHT_SNOW"          -> R.drawable.ic_light_snow_small
        "MODERATE_SNOW"       -> R.drawable.ic_moderate_snow_small
        "HEAVY_SNOW"          -> R.drawable.ic_heavy_snow_small
        "STORM_SNOW"          -> R.drawable.ic_blizzard_small
        "DUST"                -> R.drawable.ic_floating_dust_small
        "SAND"                -> R.drawable.ic_sand_dust_small
        "WIND"                -> R.drawable.ic_gale_small
        "FOG"                 -> R.drawable.ic_fog_small
        else                  -> R.drawable.ic_sunny_small
    }

    /**
     * It has the same branches and ids as getSmallIcon, so a compact-only icon change has to be
     * made here separately.
     */
    fun getCompactIcon(skyConCode: String): Int = when (skyConCode) {
        "CLEAR_DAY"           -> R.drawable.ic_sunny_small
        "CLEAR_NIGHT"         -> R.drawable.ic_sunny_small
        "PARTLY_CLOUDY_DAY"   -> R.drawable.ic_cloudy_small
        "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
        "CLOUDY"              -> R.drawable.ic_overcast_small
        "LIGHT_HAZE"          -> R.drawable.ic_mild_haze_small
        "MODERATE_HAZE"       -> R.drawable.ic_moderate_haze_small
        "HEAVY_HAZE"          -> R.drawable.ic_severe_haze_small
        "LIGHT_RAIN"          -> R.drawable.ic_light_rain_small
        "MODERATE_RAIN"       -> R.drawable.ic_moderate_rain_small
        "HEAVY_RAIN"          -> R.drawable.ic_heavy_rain_small
        "STORM_RAIN"          -> R.drawable.ic_rainstorm_small
        "LIGHT_SNOW"          -> R.drawable.ic_light_snow_small
        "MODERATE_SNOW"       -> R.drawable.ic_moderate_snow_small
        "HEAVY_SNOW"          -> R.drawable.ic_heavy_snow_small
        "STORM_SNOW"          -> R.drawable.ic_blizzard_small
        "DUST"                -> R.drawable.ic_floating_dust_small
        "SAND"                -> R.drawable.ic_sand_dust_small
        "WIND"                -> R.drawable.ic_gale_small
        "FOG"                 -> R.drawable.ic_fog_small
        else                  -> R.drawable.ic_sunny_small
    }

    /**
     * It has the same set of codes as the two small lookups, so when a code is added, all three
     * when blocks must be kept in step.
     */
    fun getBigIcon(skyConCode: String): Int = when (skyConCode) {
        "CLEAR_DAY"           -> R.drawable.ic_sunny_big
        "CLEAR_NIGHT"         -> R.drawable.ic_sunny_big
        "PARTLY_CLOUDY_DAY"   -> R.drawable.ic_cloudy_big
        "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_big
        "CLOUDY"              -> R.drawable.ic_overcast_big
        "LIGHT_HAZE"          -> R.drawable.ic_mild_haze_big
        "MODERATE_HAZE"       -> R.drawable.ic_moderate_haze_big
        "HEAVY_HAZE"          -> R.drawable.ic_severe_haze_big
        "LIGHT_RAIN"          -> R.drawable.ic_light_rain_big
        "MODERATE_RAIN"       -> R.drawable.ic_moderate_rain_big
        "HEAVY_RAIN"          -> R.drawable.ic_heavy_rain_big
        "STORM_RAIN"          -> R.drawable.ic_rainstorm_big
        "LIGHT_SNOW"          -> R.drawable.ic_light_snow_big
        "MODERATE_SNOW"       -> R.drawable.ic_moderate_snow_big
        "HEAVY_SNOW"          -> R.drawable.ic_heavy_snow_big
        "STORM_SNOW"          -> R.drawable.ic_blizzard_big
        "DUST"                -> R.drawable.ic_floating_dust_big
        "SAND"                -> R.drawable.ic_sand_dust_big
        "WIND"                -> R.drawable.ic_gale_big
        "FOG"                 -> R.drawable.ic_fog_big
        else                  -> R.drawable.ic_sunny_big
    }
}
