/*
 * Turns parsed weather-service models into display wrappers that hold ready-made strings and
 * levels for a UI. parseForecast and parseDayList walk the daily arrays by one shared index, which
 * is taken from the skycon list, and read the matching entry of each parallel list. parseCurrent
 * maps one realtime reading, and parseHourly maps hourly skycon, wind and temperature entries. All
 * methods share the date formats held by the instance and lock on each one while using it.
 * parseForecast calls parseDayPart for each day's 08–20h and 20–32h parts.
 */
package app.weather.display

import app.weather.display.WeatherFormatter.getAirQualityName
import app.weather.display.WeatherFormatter.getBeaufortLevel
import app.weather.display.WeatherFormatter.getWindDirectionName
import app.weather.display.WeatherFormatter.getWindLevelName
import app.weather.model.DailyWeather
import app.weather.model.ForecastData
import app.weather.model.RealtimeWeather
import app.weather.model.SkyConConverter
import core.common.util.math.roundValue
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class WeatherParser {

    val decimalFormat = DecimalFormat("#.#")
    /**
     * The pattern expects an offset after the minutes, such as 2024-05-01T08:00+0800. A string
     * that does not match makes parse throw ParseException, and every parse call below lets it
     * propagate.
     */
    val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mmZ")
    val dayShortDateFormat = SimpleDateFormat("MM/dd")

    /**
     * Returns a DetailHolder whose items hold one full-day wrap per skycon entry, and whose data
     * keeps the raw input. The temperature, wind, skycon and astro lists must be at least as long
     * as skycon, or indexing throws.
     */
    fun parseForecast(raw: DailyWeather): DetailHolder {
        val detail = DetailHolder()
        // A missing skycon list gives count 0, so the loop is skipped and items stays empty.
        val count = raw.skycon?.size ?: 0

        val list1 = ArrayList<WeatherDisplayWrap>(count)  // daytime parts
        val list2 = ArrayList<WeatherDisplayWrap>(count)  // nighttime parts
        val list3 = ArrayList<WeatherDisplayWrap>(count)  // full-day items
        detail.items = list3

        for (i in 0 until count) {
            val day = WeatherDisplayWrap()

            day.tempLowLv = roundValue(raw.temperature!![i].low!!.toFloat())
            day.tempHighLv = roundValue(raw.temperature!![i].high!!.toFloat())
            day.temperatureLow = day.tempLowLv.toString()
            day.temperatureHigh = day.tempHighLv.toString()

            day.wind = getWindLevelName(raw.wind!![i].wind!!.speed)
            day.windLv = getBeaufortLevel(raw.wind!![i].wind!!.speed)
            day.windDirect = getWindDirectionName(raw.wind!![i].wind!!.direction)

            // Air quality is filled only when air-quality items exist. That list must then cover
            // every index, and each entry needs a non-null airQuality.
            raw.airQuality?.items?.let {
                day.airQualityLv = roundValue(it[i].airQuality!!.value)
                day.airQuality = getAirQualityName(day.airQualityLv)
            }

            val skSkycon = raw.skycon!![i]
            // The SimpleDateFormat instances are shared fields and are not thread-safe, so each
            // parse or format holds that instance's lock.
            day.date = synchronized(isoDateFormat) { isoDateFormat.parse(skSkycon.date) }
            day.day = synchronized(dayShortDateFormat) { dayShortDateFormat.format(day.date) }
            // Calendar.getInstance uses the default time zone, so the stored calendar shows the
            // parsed instant in local time.
            val cal = Calendar.getInstance().also { it.timeInMillis = day.date!!.time }
            day.calender = cal
            day.weatherCode = skSkycon.value!!
            day.weatherName = SkyConConverter.convertSkyCon(skSkycon.value!!)

            // Entries of the astro list may be null; a null entry leaves sunrise and sunset unset
            // for that day.
            raw.astro!![i]?.let { astro ->
                day.sunRiseTime = astro.sunrise.time
                day.sunSetTime = astro.sunset.time
            }

            val lifeIndex = raw.lifeIndex
            // Each life-index text falls back to an empty string when the group, the entry for
            // this day, or its text is missing.
            day.uv = lifeIndex?.ultraviolet?.get(i)?.text ?: ""
            day.comfortLv = lifeIndex?.comfort?.get(i)?.text ?: ""
            day.coldLv = lifeIndex?.cold?.get(i)?.text ?: ""
            day.dressingLv = lifeIndex?.dressing?.get(i)?.text ?: ""
            day.carWashingLv = lifeIndex?.carWash?.get(i)?.text ?: ""

            // Indexes 0 to 2 get fixed relative labels. Later days use lunarDate, which this loop
            // never assigns.
            day.dayLabel = when (i) {
                0 -> "今天"
                1 -> "明天"
                2 -> "后天"
                else -> day.lunarDate
            }

            // The humidity is scaled by 100 before rounding, so 0.63 is shown as "63%". A missing
            // value leaves humidity unset.
            raw.humidity?.get(i)?.value?.let { humidity ->
                day.humidity = roundValue(humidity * 100).toString() + "%"
            }

            list3.add(day)
            // parseDayPart needs skycon0820h and skycon2032h to be non-null and to cover index i.
            list1.add(parseDayPart(raw, true, i))
            list2.add(parseDayPart(raw, false, i))
        }

        detail.data = raw
        return detail
    }

    /**
     * Builds one wrapper from a realtime reading. Unlike the daily parsers, it reads wind, air
     * quality and life index without null checks.
     */
    fun parseCurrent(raw: RealtimeWeather): WeatherDisplayWrap {
        val result = WeatherDisplayWrap()

        result.tempLv = roundValue(raw.temperature)
        result.temperature = result.tempLv.toString()

        result.weatherCode = raw.skycon
        result.weatherName = raw.skyconText

        result.humidity = roundValue(raw.humidity * 100).toString() + "%"
        // Pressure is divided by 1000 and formatted with at most one decimal, so 101325 becomes
        // "101.3kPa".
        result.pressure = decimalFormat.format(raw.pressure / 1000f) + "kPa"

        result.windDirect = getWindDirectionName(raw.wind.direction)
        result.windLv = getBeaufortLevel(raw.wind.speed)
        result.wind = getWindLevelName(raw.wind.speed)
        result.visibility = raw.visibility.toString()

        // A missing air-quality index gives level 0 before the name is looked up.
        result.airQualityLv = raw.airQuality.index?.value?.let { roundValue(it) } ?: 0
        result.airQuality = getAirQualityName(result.airQualityLv)

        // The UV index is clamped into the bounds of uvLevelNames: -1 maps to 0, and any value at
        // or past the size maps to the last index.
        val uvIdx = raw.lifeIndex.ultravioletItem.index.let {
            if (it < 0) 0 else if (it >= WeatherFormatter.uvLevelNames.size) WeatherFormatter.uvLevelNames.lastIndex else it
        }
        result.uv = WeatherFormatter.uvLevelNames[uvIdx]
        result.comfortLv = raw.lifeIndex.comfortItem.desc ?: ""
        result.coldLv = raw.lifeIndex.coldRiskItem.desc ?: ""
        result.dressingLv = raw.lifeIndex.dressingItem.desc ?: ""
        result.carWashingLv = raw.lifeIndex.carWashItem.desc ?: ""

        return result
    }

    /**
     * Builds a flat list with one WeatherDisplayWrap2 per skycon entry. Each entry carries the
     * same daily fields as parseForecast, except the day label, plus the day and night skycon.
     */
    fun parseDayList(raw: DailyWeather): List<WeatherDisplayWrap2> {
        val result = ArrayList<WeatherDisplayWrap2>()
        val count = raw.skycon?.size ?: 0

        for (i in 0 until count) {
            val wrap = WeatherDisplayWrap2()

            wrap.tempLowLv = roundValue(raw.temperature!![i].low!!.toFloat())
            wrap.tempHighLv = roundValue(raw.temperature!![i].high!!.toFloat())
            wrap.temperatureLow = wrap.tempLowLv.toString()
            wrap.temperatureHigh = wrap.tempHighLv.toString()

            wrap.wind = getWindLevelName(raw.wind!![i].wind!!.speed)
            wrap.windLv = getBeaufortLevel(raw.wind!![i].wind!!.speed)
            wrap.windDirect = getWindDirectionName(raw.wind!![i].wind!!.direction)

            raw.airQuality?.items?.let {
                wrap.airQualityLv = roundValue(it[i].airQuality!!.value)
                wrap.airQuality = getAirQualityName(wrap.airQualityLv)
            }

            val skSkycon = raw.skycon!![i]
            wrap.date = synchronized(isoDateFormat) { isoDateFormat.parse(skSkycon.date) }
            wrap.day = synchronized(dayShortDateFormat) { dayShortDateFormat.format(wrap.date) }
            val cal = Calendar.getInstance().also { c: Calendar -> c.timeInMillis = wrap.date!!.time }
            wrap.calendar = cal
            wrap.weatherCode = skSkycon.value!!
            wrap.weatherName = SkyConConverter.convertSkyCon(skSkycon.value!!)

            raw.astro!![i]?.let { astro ->
                wrap.sunRiseTime = astro.sunrise.time
                wrap.sunSetTime = astro.sunset.time
            }

            val lifeIndex = raw.lifeIndex
            wrap.uv = lifeIndex?.ultraviolet?.get(i)?.text ?: ""
            wrap.comfortLv = lifeIndex?.comfort?.get(i)?.text ?: ""
            wrap.coldLv = lifeIndex?.cold?.get(i)?.text ?: ""
            wrap.dressingLv = lifeIndex?.dressing?.get(i)?.text ?: ""
            wrap.carWashingLv = lifeIndex?.carWash?.get(i)?.text ?: ""

            raw.humidity?.get(i)?.value?.let { humidity: Float ->
                wrap.humidity = roundValue(humidity * 100).toString() + "%"
            }

            // daytime (08-20h) and nighttime (20-32h) skycon
            val future = raw.skycon0820h!!
            val context = raw.skycon2032h!!
            // These writes replace the date and weather code set above. The entry ends with
            // weatherCode and weatherName from the 08–20h list. Its date and calendar come from
            // the 20–32h list, whose value also fills warningName and warning.
            val recentSkycon = future[i]
            wrap.date = synchronized(isoDateFormat) { isoDateFormat.parse(recentSkycon.date) }
            wrap.weatherCode = recentSkycon.value!!
            wrap.weatherName = SkyConConverter.convertSkyCon(recentSkycon.value!!)

            val futureSkycon = context[i]
            wrap.date = synchronized(isoDateFormat) { isoDateFormat.parse(futureSkycon.date) }
            wrap.calendar = Calendar.getInstance().also { it.timeInMillis = wrap.date!!.time }
            wrap.warningName = futureSkycon.value!!
            wrap.warning = SkyConConverter.convertSkyCon(futureSkycon.value!!)

            result.add(wrap)
        }
        return result
    }

    /**
     * Maps hourly data into a TextHolder. The wind and temperature lists must be at least as long
     * as skycon.
     */
    fun parseHourly(raw: ForecastData): TextHolder {
        val holder = TextHolder()
        val count = raw.skycon?.size ?: 0
        val result = ArrayList<WeatherDisplayWrap>(count)
        holder.items = result

        for (i in 0 until count) {
            val wrap = WeatherDisplayWrap()

            val skKosmic = raw.skycon!![i]
            wrap.date = synchronized(isoDateFormat) { isoDateFormat.parse(skKosmic.datetime) }
            val cal = Calendar.getInstance().also { it.timeInMillis = wrap.date!!.time }
            wrap.calender = cal
            // HOUR_OF_DAY is not zero-padded, so 9 AM is shown as "9:00" and 2 PM as "14:00".
            wrap.hour = cal.get(Calendar.HOUR_OF_DAY).toString() + ":00"
            wrap.weatherCode = skKosmic.value!!
            wrap.weatherName = SkyConConverter.convertSkyCon(skKosmic.value!!)

            wrap.windDirect = getWindDirectionName(raw.wind!![i].direction)
            wrap.windLv = getBeaufortLevel(raw.wind!![i].speed)
            wrap.wind = getWindLevelName(raw.wind!![i].speed)
            wrap.tempLv = roundValue(raw.temperature!![i].value!!.toFloat())
            wrap.temperature = wrap.tempLv.toString()

            result.add(wrap)
        }
        holder.data = raw
        return holder
    }

    /**
     * Builds the wrap for one half-day. isDay picks the 08–20h list, and false picks the 20–32h
     * list.
     */
    @Throws(ParseException::class)
    fun parseDayPart(daily: DailyWeather, isDay: Boolean, index: Int): WeatherDisplayWrap {
        val skcons = if (isDay) daily.skycon0820h!! else daily.skycon2032h!!
        val wrap = WeatherDisplayWrap()
        val skycon = skcons[index]
        // Unlike the other parsers, day here holds the raw date string, not the MM/dd form.
        wrap.day = skycon.date
        wrap.date = synchronized(isoDateFormat) { isoDateFormat.parse(skycon.date) }
        wrap.calender = Calendar.getInstance().also { it.timeInMillis = wrap.date!!.time }
        wrap.weatherCode = skycon.value!!
        wrap.weatherName = SkyConConverter.convertSkyCon(skycon.value!!)
        return wrap
    }
}
