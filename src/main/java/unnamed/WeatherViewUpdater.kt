/*
 * Works like the header-item callback, but targets a CityHeaderViewBinder holder whose mBinding is
 * cast to the city item layout binding. A KvEntity whose JSON text decodes to realtime weather
 * sets a compact icon, and one that decodes to a forecast sets the temperature text. The switchId
 * chosen at construction picks the path, and only branch 0 changes visibility.
 */
package unnamed

import android.view.View
import app.cache.dao.KvEntity
import app.weather.model.ForecastData
import app.weather.model.RealtimeWeather
import app.weather.databinding.LayoutCityItemBinding as LayoutBinding
import app.city.ui.header.CityHeaderViewBinder.CityHeaderViewHolder
import app.weather.display.WeatherIconMapper
import app.weather.display.WeatherFormatter
import common.json.util.JsonUtils
import kotlin.jvm.internal.Lambda

// switchId 0 shows the realtime weather icon, 1 writes the forecast temperature range
class WeatherViewUpdater(
    private val switchId: Int,
    private val binding: Any
) : Lambda<Unit>(1), (Any) -> Unit {
    /**
     * Both casts, item to KvEntity and binding to CityHeaderViewHolder, throw ClassCastException
     * on the wrong type.
     */
    override fun invoke(item: Any) {
        // A switchId outside 0 and 1 throws NullPointerException.
        when (switchId) {
            0 -> {
                (item as KvEntity).let { entity ->
                    if (entity.key.isNotEmpty() && !entity.text.isNullOrEmpty()) {
                        // Parsing runs only for an entry with non-empty key and text.
                        val weatherData =
                            JsonUtils.fromJson(entity.text, RealtimeWeather::class.java)
                        // When parsing yields null, the views are not touched.
                        weatherData?.let {
                            ((binding as CityHeaderViewHolder).mBinding as LayoutBinding).apply {
                                weatherIcon.visibility = View.VISIBLE
                                temperature.visibility = View.VISIBLE

                                // This uses the compact icon set rather than the small one.
                                val iconRes = WeatherIconMapper.getCompactIcon(it.skycon)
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
                            // Values convert through Float to Int, so "21.4" becomes 21; any null
                            // value throws at the !!.
                            val tempRange =
                                it.temperature?.map { it.value!!.toFloat().toInt() }
                                    ?.let {
                                        WeatherFormatter.getTemperatureRange(it)
                                    }
                            ((binding as CityHeaderViewHolder).mBinding as LayoutBinding).apply {
                                // With a range pair of 3 and 11 the text reads 3~11°.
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
