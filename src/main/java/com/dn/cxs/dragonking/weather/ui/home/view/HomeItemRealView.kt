/*
 * Shows the current-weather card. init inflates the data-bound layout into this RelativeLayout and
 * registers a speech listener. setRealData fills in the live readings, icon and background, and
 * setDaysData writes the day's temperature range. setHoursData only stores hourly data. The
 * private helpers read that stored data to get a min/max temperature and the first and last
 * weather names, and they return null until it is set or when it is empty.
 */
package com.dn.cxs.dragonking.weather.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.feed.callback.CommonUtils.bindWeatherCardBackground
import app.feed.callback.CommonUtils.bindWeatherIconBigByCode
import app.feed.callback.CommonUtils.orDefault
import app.feed.callback.CommonUtils.orDefaultDash
import app.home.weather.item.WeatherSpeechListener
import app.weather.databinding.WeatherNowBinding
import app.weather.display.DataHolder
import app.weather.display.DetailHolder
import app.weather.display.WeatherDisplayWrap
import app.weather.model.PrecipitationDetail
import com.dn.cxs.dragonking.weather.widget.TTSManager
import net.sandroidsh.rxctseasy.zq.R

class HomeItemRealView @JvmOverloads constructor(context: Context, attr: AttributeSet?) : RelativeLayout(context, attr, 0) {

    private var hourlyData: DataHolder<*>? = null
    var binding: WeatherNowBinding

    init {
        // inflate with attach=true adds the layout as this view's child and returns its generated
        // binding.
        val inflater = context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(inflater, R.layout.mrhtq_item_weather_now, this, true)
        // Hands TTSManager a WeatherSpeechListener that wraps this view.
        TTSManager.getInstance().setListener(WeatherSpeechListener(this))

    }

    // 返回逐小时数据中的 (最低温度, 最高温度)
    private fun getTemperature(): Pair<Int, Int>? {

        return hourlyData?.let { hourlyData ->
            if (hourlyData.items?.isEmpty() == true) return null
            // Each temperature is turned into a string and parsed with toInt, so a non-integer
            // value throws NumberFormatException. The first item seeds both bounds, e.g.
            // temperatures 18, 15 and 21 give (15, 21).
            var minTemperature = hourlyData.items!![0].temperature.toString().toInt()
            var maxTemperature = minTemperature
            hourlyData.items?.forEach { item ->
                val temp = item.temperature.toString().toInt()
                if (temp > maxTemperature) {
                    maxTemperature = temp
                }
                if (temp < minTemperature) {
                    minTemperature = temp
                }
            }
            Pair(minTemperature, maxTemperature)
        }
    }

    /**
     * Returns the weather names of the first and last hourly items, or null when no hourly data is
     * stored or its list is empty.
     */
    private fun getWeaterName(): Pair<String, String>? {
        if (hourlyData == null) return null
        if (hourlyData?.items?.isEmpty() == true) return null
        return Pair(
            hourlyData!!.items!![0].weatherName.toString(),
            hourlyData!!.items!![hourlyData!!.items!!.size - 1].weatherName.toString()
        )
    }

    /**
     * View.bottom is measured in parent coordinates and is 0 before the card has been laid out.
     */
    fun getCardViewBottom(): Int {
        return binding.mrhtqCardLayout.bottom
    }

    fun setDaysData(hoursData: DetailHolder) {
        val days = hoursData.items!![0]
        val maxTemp = days.temperatureHigh.toString()
        val temperatureLow = days.temperatureLow.toString()
        // Uses only the first daily item, e.g. low 12 and high 20 show as 12度~20度.
        binding.mrhtqTempRangTv.text = temperatureLow.plus("度").plus("~").plus(maxTemp).plus("度")

    }

    fun setHoursData(hoursData: DataHolder<*>) {
        this.hourlyData = hoursData
    }

    fun setRealData(realData: WeatherDisplayWrap) {
        realData.apply {
            binding.mrhtqExcellentTv.text = " " + orDefault(airQuality, "--")
            binding.mrhtqNowTempTv.text = orDefaultDash(temperature) + "°"
            binding.mrhtqWeatherNameTv.text = orDefaultDash(weatherName)
            // The wind text is the direction (a dash if missing), then the raw level, then 级.
            binding.mrhtqWinTv.text = orDefaultDash(windDirect) + windLv + "级"
            binding.mrhtqHumidityTv.text = orDefaultDash(humidity)
            bindWeatherIconBigByCode(binding.mrhtqWeatherIv, realData)
            binding.mrhtqVolumeLayout.setVisibility(View.VISIBLE)
            bindWeatherCardBackground(binding.ivBgTitle, realData)
        }

    }
    fun setMinuteData(data: PrecipitationDetail){
    }



}
