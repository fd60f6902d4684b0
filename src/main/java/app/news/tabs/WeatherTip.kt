/*
 * Decides whether to show an evening weather tip page and builds the texts and icon for it.
 * checkEligibility must run first: it goes on only when a stored day number differs from today and
 * the hour is 19 or later, then calls loadTipData. loadTipData fetches a location with a
 * temperature range, sends averaged low and high values to a forecast API, and picks either a
 * weather-text tip (kinds 2 and 3) or a temperature-drop tip (kind 1). The chosen tipKind and
 * tipText then shape the model's path and mimeType texts and the icon from getIconRes. isEligible
 * reports the flag left by the last check, and the fragment callback from createFragment stores
 * today's day number in MMKV.
 */
package app.news.tabs

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.fragment.app.Fragment
import app.analytics.EventLogger
import app.chat.history.DrawableIds
import com.google.gson.reflect.TypeToken
import app.config.model.ForecastData
import app.config.model.ForecastItem
import app.config.model.ForecastRange
import app.config.model.ForecastResponse
import app.db.dao.DownloadTask
import app.embed.codec.StringCodec
import app.embed.text.StringBuilders
import app.feed.api.ApiClients
import app.feed.api.location.LocationRange
import app.model.PairConsumer
import app.registry.BasePage
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import strings.codec.TextCipher
import ui.scenes.pre.ScenesPreFragment

class WeatherTip : BasePage() {
    /**
     * Result of the last checkEligibility call; it becomes true only after both model texts are
     * set, and it is what isEligible returns.
     */
    var tipShown: Boolean = false
    /**
     * The loading code sets this to 1 for a temperature drop, to 2 or 3 from prefixes of the
     * forecast weather text, and to 0 otherwise; it picks the texts in checkEligibility and the
     * drawable in getIconRes.
     */
    var tipKind: Int = 0
    var tipText: String = TextCipher.decode(byteArrayOf(), 201)

    /**
     * Returns true only when every step succeeds. Example: the stored day equals today at 21:00,
     * so it returns false. Another day at 18:59 also returns false. Another day at 19:00 goes on
     * to the network loading.
     */
    override suspend fun checkEligibility(arg: Any?): Boolean {
        // This is cleared first, so any early return leaves isEligible false until a later check
        // succeeds.
        tipShown = false

        val now = System.currentTimeMillis()
        // The locale sets calendar rules only; the hour and day still come from the device's
        // default time zone.
        val calendar = Calendar.getInstance(java.util.Locale.CHINA)
        calendar.setTimeInMillis(now)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)

        // Only the day of year is compared, so the same day number in a later year reads as
        // matching the stored value.
        val today = calendar.get(Calendar.DAY_OF_YEAR)
        var isNight: Boolean
        val lastShownDay: Int

        val settings = MMKV.defaultMMKV()
        // A missing key yields -1, which never equals a real day of year, so the first run passes
        // the day test.
        lastShownDay = settings.decodeInt(TextCipher.decode(byteArrayOf(), 204), -1)

        // 检查是否是新的一天且当前时间大于19:00为夜晚
        isNight = lastShownDay != today && currentHour >= 19

        // This event is logged on every check, before the time test can return.
        EventLogger.logEvent(TextCipher.decode(byteArrayOf(), 219), TextCipher.decode(byteArrayOf(), 227))

        if (!isNight) {
            return false
        }

        // loadTipData sets tipKind and tipText, which both assignments below depend on.
        if (!loadTipData()) {
            return false
        }

        // Kind 1 gets a plain string; kinds 2 and 3 get a label whose colored span runs from
        // offset 5 to its end; any other kind gets another plain string.
        getModel().path = if (tipKind == 1) {
            StringCodec.decode(byteArrayOf(), 238)
        } else if (tipKind == 2 || tipKind == 3) {
            val label = TextCipher.decode(byteArrayOf(), 230) + tipText
            val text: Spannable = SpannableString(label)
            // setSpan throws if the label is shorter than 5 characters, so the decoded prefix must
            // fill at least that many.
            text.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCodec.decode(byteArrayOf(), 78))),
                5,
                label.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text
        } else {
            StringCodec.decode(byteArrayOf(), 18)
        }

        // Kinds 2 and 3 use fixed strings here, while kinds 1 and 0 embed tipText in a colored
        // span.
        getModel().mimeType = when (tipKind) {
            1 -> {
                val labelBuilder = StringBuilder()
                    .append(StringCodec.decode(byteArrayOf(), 32))
                    .append(tipText)
                val label = StringBuilders.appendDecodedText(byteArrayOf(), 94, labelBuilder)
                val text: Spannable = SpannableString(label)
                // The span covers tipText exactly when the prefix before it is four characters
                // long; any text appended after tipText stays uncolored.
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor(TextCipher.decode(byteArrayOf(), 161))),
                    4,
                    4 + tipText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text
            }

            2 -> {
                TextCipher.decode(byteArrayOf(), 132)
            }

            3 -> {
                StringCodec.decode(byteArrayOf(), 1)
            }

            else -> {
                val label = StringCodec.decode(byteArrayOf(), 49) + tipText
                val text: Spannable = SpannableString(label)
                // This span starts at offset 6 and colors the rest of the label, including
                // tipText.
                text.setSpan(
                    ForegroundColorSpan(Color.parseColor(TextCipher.decode(byteArrayOf(), 47))),
                    6,
                    label.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                text
            }
        }

        tipShown = true

        return true
    }

    /**
     * Returns true when a tip was chosen. tipKind and tipText are not reset at the start, so early
     * returns keep values from an earlier call. A failed request or an empty body ends the call
     * with false.
     */
    suspend fun loadTipData(): Boolean {

        var cityName: String? = null
        var rangeStr: String? = null
        // The request runs on the IO dispatcher. An exception is logged and turned into null, so
        // the empty check below handles it.
        val cityJson = withContext(Dispatchers.IO) {
            val body: ResponseBody? = try {
                ApiClients.repository.locationApi.fetchLocation(TextCipher.decode(byteArrayOf(), 178))
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(
                    TextCipher.decode(byteArrayOf(), 14),
                    StringCodec.decode(byteArrayOf(), 226) + e.message
                )
                null
            }
            body?.string()
        }

        // Status stays 0 unless the city and both temperature pairs parse; the check after parsing
        // returns false in every other case.
        val avgRange = LocationRange(0)

        if (TextUtils.isEmpty(cityJson)) {
            EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 189), StringCodec.decode(byteArrayOf(), 78))
        } else {
            EventLogger.logEvent(TextCipher.decode(byteArrayOf(), 220), StringCodec.decode(byteArrayOf(), 69) + cityJson)
            // The labelled run lets a JSON syntax error leave the block through return@parse
            // without ending the method.
            run parse@{
                val element = try {
                    JsonParser.parseString(cityJson)
                } catch (e: Exception) {
                    Log.d(TextCipher.decode(byteArrayOf(), 113), StringCodec.decode(byteArrayOf(), 188) + e.message)
                    return@parse
                }
                // asJsonObject throws for valid JSON that is not an object, and nothing here
                // catches that.
                val obj = element!!.asJsonObject
                val cityElement = obj.get(TextCipher.decode(byteArrayOf(), 25))
                cityName = if (cityElement != null) cityElement.asString else null
                val rangeElement = obj.get(TextCipher.decode(byteArrayOf(), 234))
                rangeStr = if (rangeElement != null) rangeElement.asString else null

                if (!TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(rangeStr)) {
                    avgRange.city = cityName!!
                    // Exactly one '~' is required. "a~b" gives two parts, while "a~b~c" gives
                    // three and is only logged.
                    val temps: List<String> = rangeStr!!.split('~')

                    if (temps.size != 2) {
                        EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 27), StringCodec.decode(byteArrayOf(), 142) + rangeStr)
                    } else {
                        val low: String = temps[0]
                        val high: String = temps[1]
                        val ltemps = low.split(TextCipher.decode(byteArrayOf(), 30))
                        val htemps = high.split(TextCipher.decode(byteArrayOf(), 183))
                        if (ltemps.size == 2 && htemps.size == 2) {
                            val firstLow = ltemps[0].toDouble()
                            avgRange.low = (htemps[0].toDouble() + firstLow) / 2
                            val firstHigh = ltemps[1].toDouble()
                            avgRange.high = (htemps[1].toDouble() + firstHigh) / 2
                            avgRange.status = 1
                        } else {
                            EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 153), TextCipher.decode(byteArrayOf(), 180) + rangeStr)
                        }
                    }
                } else {
                    EventLogger.logEvent(TextCipher.decode(byteArrayOf(), 64), TextCipher.decode(byteArrayOf(), 156) + cityJson)
                }
            }
        }

        if (avgRange.status != 1) {
            return false
        }

        val forecastJson = withContext(Dispatchers.IO) {
            val body: ResponseBody? = try {
                // The averaged values are sent as their Double strings, such as "31.0" and "42.0".
                ApiClients.repository.forecastApi.getForecast(avgRange.low.toString(), avgRange.high.toString())
            } catch (e: Exception) {
                e.printStackTrace()
                Log.i(
                    TextCipher.decode(byteArrayOf(), 189),
                    StringCodec.decode(byteArrayOf(), 138) + e.message
                )
                null
            }
            body?.string()
        }
        if (TextUtils.isEmpty(forecastJson)) {
            return false
        }

        var response: ForecastResponse<ForecastData>? = null
        try {
            // The anonymous TypeToken keeps the nested generic types, which erasure would lose
            // with a plain class argument. A parse failure is logged and leaves response null, so
            // the later null checks skip both tip paths.
            response = Gson().fromJson(
                forecastJson,
                object : TypeToken<ForecastResponse<ForecastData>>() {
                }.getType()
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.i(TextCipher.decode(byteArrayOf(), 201), e.message.toString())
        }

        // This flag records that a tip was chosen. Once the weather path sets it, the temperature
        // path below is skipped.
        var tip_encodeed = false
        val data = response?.result()?.data()
        val items = data?.items()
        val avg = data?.details()
        if (items == null || items.isEmpty()) {
            EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 56), StringCodec.decode(byteArrayOf(), 49))
        } else if (items.size < 3) {
            EventLogger.logEvent(TextCipher.decode(byteArrayOf(), 151), StringCodec.decode(byteArrayOf(), 26))
        } else {
            // The third forecast item carries the weather text, so fewer than three items only
            // logs an event.
            val tip: ForecastItem<String> = items.get(2)
            val value = tip.value
            if (TextUtils.isEmpty(value)) {
                EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 213), TextCipher.decode(byteArrayOf(), 13))
            } else {
                val weather = value!!
                // The first matching branch wins, and any unmatched weather text gets the default
                // text.
                tipText = when (weather) {
                    StringCodec.decode(byteArrayOf(), 251) -> StringCodec.decode(byteArrayOf(), 247)
                    TextCipher.decode(byteArrayOf(), 223) -> StringCodec.decode(byteArrayOf(), 109)
                    StringCodec.decode(byteArrayOf(), 219) -> StringCodec.decode(byteArrayOf(), 228)
                    TextCipher.decode(byteArrayOf(), 155) -> TextCipher.decode(byteArrayOf(), 178)
                    TextCipher.decode(byteArrayOf(), 198) -> StringCodec.decode(byteArrayOf(), 217)
                    StringCodec.decode(byteArrayOf(), 209) -> StringCodec.decode(byteArrayOf(), 30)
                    StringCodec.decode(byteArrayOf(), 187) -> StringCodec.decode(byteArrayOf(), 60)
                    StringCodec.decode(byteArrayOf(), 206) -> StringCodec.decode(byteArrayOf(), 51)
                    TextCipher.decode(byteArrayOf(), 228) -> TextCipher.decode(byteArrayOf(), 124)
                    TextCipher.decode(byteArrayOf(), 118) -> StringCodec.decode(byteArrayOf(), 156)
                    StringCodec.decode(byteArrayOf(), 224) -> StringCodec.decode(byteArrayOf(), 190)
                    StringCodec.decode(byteArrayOf(), 160) -> TextCipher.decode(byteArrayOf(), 26)
                    StringCodec.decode(byteArrayOf(), 134) -> StringCodec.decode(byteArrayOf(), 63)
                    TextCipher.decode(byteArrayOf(), 223) -> StringCodec.decode(byteArrayOf(), 42)
                    TextCipher.decode(byteArrayOf(), 169) -> StringCodec.decode(byteArrayOf(), 11)
                    StringCodec.decode(byteArrayOf(), 66) -> TextCipher.decode(byteArrayOf(), 180)
                    StringCodec.decode(byteArrayOf(), 67) -> TextCipher.decode(byteArrayOf(), 188)
                    TextCipher.decode(byteArrayOf(), 98) -> TextCipher.decode(byteArrayOf(), 22)
                    StringCodec.decode(byteArrayOf(), 210) -> StringCodec.decode(byteArrayOf(), 116)
                    TextCipher.decode(byteArrayOf(), 176) -> TextCipher.decode(byteArrayOf(), 52)

                    else -> StringCodec.decode(byteArrayOf(), 151)
                }


                // The prefixes are tested in order, so text starting with the first prefix becomes
                // kind 3 even if it also starts with the second. Text with neither prefix becomes
                // kind 0 and falls through to the temperature check.
                if (weather.startsWith(TextCipher.decode(byteArrayOf(), 242))) {
                    tipKind = 3
                    tip_encodeed = true
                } else if (!weather.startsWith(TextCipher.decode(byteArrayOf(), 36))) {
                    tipKind = 0
                    tip_encodeed = false
                } else {
                    tipKind = 2
                    tip_encodeed = true
                }
            }
        }


        if (!tip_encodeed) {
            if (avg == null || avg.isEmpty()) {
                EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 6), TextCipher.decode(byteArrayOf(), 177))
            } else if (avg.size < 3) {
                EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 89), TextCipher.decode(byteArrayOf(), 87))
            } else {
                // Null entries at index 1 or 2 make the !! below throw, and entries of another
                // type make the cast throw.
                val temperature: ForecastRange? = avg.get(1) as ForecastRange?
                val forecastRange: ForecastRange? = avg.get(2) as ForecastRange?
                val current = temperature!!.low()
                val colow = forecastRange!!.low()
                val cohigh = forecastRange.high()
                if (current == null || colow == null) {
                    EventLogger.logEvent(StringCodec.decode(byteArrayOf(), 212), StringCodec.decode(byteArrayOf(), 187))
                } else if (current - colow < 3) {
                    EventLogger.logEvent(TextCipher.decode(byteArrayOf(), 33), TextCipher.decode(byteArrayOf(), 164))
                } else {
                    tipKind = 1
                    // Values are converted with toInt, so a fraction such as 16.7 becomes 16.
                    // Without a high value the text is a prefix, the low value and ℃. Otherwise it
                    // reads low, separator, high and ℃, such as 16, separator, 24℃.
                    tipText = if (cohigh == null) {
                        StringBuilders.appendIntAndChar(
                            StringBuilder().append(StringCodec.decode(byteArrayOf(), 142)),
                            colow.toInt(),
                            '\u2103'
                        )
                    } else {
                        StringBuilders.appendIntAndChar(
                            StringBuilder().append(colow.toInt()).append(StringCodec.decode(byteArrayOf(), 165)),
                            cohigh.toInt(),
                            '\u2103'
                        )
                    }
                    tip_encodeed = true
                }
            }
        }

        return tip_encodeed
    }

    /**
     * Logs the current kind on every call. Kind 2 maps to the rain drawable, kind 3 to the snow
     * drawable, and every other kind to the temperature-down drawable.
     */
    override fun getIconRes(): Int {
            EventLogger.logError(TextCipher.decode(byteArrayOf(), 47), StringCodec.decode(byteArrayOf(), 74) + tipKind)
            return when (tipKind) {
                2 -> DrawableIds.news_tp__pop_weather_rain
                3 -> DrawableIds.news_tp__pop_weather_snow
                else -> DrawableIds.news_tp__pop_temp_down
            }
        }

    override fun createFragment(callback: PairConsumer<Fragment, Boolean>): Fragment {
        // The wrapper stores today's day of year before forwarding the result, and it always
        // passes false to the caller whatever res was.
        return ScenesPreFragment.Companion.newInstance(object : PairConsumer<Fragment, Boolean> {
            override fun accept(fragment: Fragment, res: Boolean) {
                val now = System.currentTimeMillis()
                val calendar = Calendar.getInstance(java.util.Locale.CHINA)
                calendar.setTimeInMillis(now)
                val today = calendar.get(Calendar.DAY_OF_YEAR)
                val settings = MMKV.defaultMMKV()
                settings.encode(StringCodec.decode(byteArrayOf(), 124), today)
                callback.accept(fragment, false)
            }
        })
    }

    override fun createModel(): DownloadTask {
        val task = DownloadTask(
            1,
            TextCipher.decode(byteArrayOf(), 226),
            StringCodec.decode(byteArrayOf(), 177),
            "",
            StringCodec.decode(byteArrayOf(), 172),
            TextCipher.decode(byteArrayOf(), 129),
            StringCodec.decode(byteArrayOf(), 8),
            "",
            ""
        )
        // The task is built fresh on each call, and lastIndex is set after construction rather
        // than passed to it.
        task.lastIndex = 24
        return task
    }

    override fun getOrder(): Int {
        return 100
    }

    /**
     * Reports the cached result without any new check, so it reflects only the most recent
     * checkEligibility call.
     */
    override fun isEligible(arg: Any?): Boolean {
        Log.d(TextCipher.decode(byteArrayOf(), 183), StringCodec.decode(byteArrayOf(), 229) + tipShown)
        return tipShown
    }

    companion object {
        /**
         * This runs once, when the companion object is first initialized.
         */
        init {
            // Decoded values are not used.
            TextCipher.decode(byteArrayOf(), 137)
            StringCodec.decode(byteArrayOf(), 92)
        }
    }
}
