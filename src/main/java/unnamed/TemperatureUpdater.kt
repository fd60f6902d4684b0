/*
 * Callback of one argument that takes a cached key-value entry, parses its JSON text and updates a
 * city header row held by a CityHeaderViewBinder2 holder. The switchId given at construction fixes
 * which branch every invoke runs. On each call, binding is cast to that holder and its mBinding to
 * the header item layout binding. Branch 0 makes the temperature and icon views visible, while
 * branch 1 only sets text and leaves visibility as it finds it.
 */
package unnamed

import android.view.View
import app.cache.dao.KvEntity
import app.weather.model.ForecastData
import app.weather.model.RealtimeWeather
import app.weather.databinding.LayoutCityHeaderItemBinding as WeatherBinding
import app.city.ui.header.CityHeaderViewBinder2.CityHeaderViewHolder
import app.weather.display.WeatherIconMapper
import app.weather.display.WeatherFormatter
import common.json.util.JsonUtils
import kotlin.jvm.internal.Lambda

// switchId 0 shows the realtime weather icon, 1 writes the forecast temperature range
class TemperatureUpdater(
    private val switchId: Int,
    private val binding: Any
) : Lambda<Unit>(1), (Any) -> Unit {
    /**
     * The item must be a KvEntity, and binding must be a holder of the matching type; a failed
     * cast throws ClassCastException.
     */
    override fun invoke(item: Any) {
        // Any switchId other than 0 or 1 throws NullPointerException on every call.
        when (switchId) {
            0 -> {
                (item as KvEntity).let { entity ->
                    if (entity.key.isNotEmpty() && !entity.text.isNullOrEmpty()) {
                        // Reached only when the key and the text are both non-empty, so a blank
                        // cache row leaves the views unchanged.
                        val weatherData =
                            JsonUtils.fromJson(entity.text, RealtimeWeather::class.java)
                        // A null parse result skips the update.
                        weatherData?.let {
                            ((binding as CityHeaderViewHolder).mBinding as WeatherBinding).apply {
                                temperature.visibility = View.VISIBLE
                                weatherIcon.visibility = View.VISIBLE
                                // The skycon code maps to a drawable from the small icon set.
                                val iconRes = WeatherIconMapper.getSmallIcon(it.skycon)
                                weatherIcon.setImageResource(iconRes)
                            }
                        }
                    }
                }

            }

            1 -> {
                (item as KvEntity).let { entity ->
                    if (entity.key.isNotEmpty() && !entity.text.isNullOrEmpty()) {
                        val forecastData =
                            JsonUtils.fromJson(entity.text, ForecastData::class.java)
                        forecastData?.let {
                            // Each value string is parsed as a Float and truncated toward zero, so
                            // "12.7" gives 12 and "-3.9" gives -3; a null value makes the !!
                            // throw.
                            val tempRange =
                                it.temperature?.map { it.value!!.toFloat().toInt() }
                                    ?.let {
                                        WeatherFormatter.getTemperatureRange(it)
                                    }
                            ((binding as CityHeaderViewHolder).mBinding as WeatherBinding).apply {
                                // The pair's first and second fill the text, so 8 and 15 render as
                                // 8~15°.
                                temperature.text =
                                    "${tempRange?.first}~${tempRange?.second}°"
                            }
                        }
                    }
                }
            }

            else -> throw NullPointerException()
        }
    }
}
