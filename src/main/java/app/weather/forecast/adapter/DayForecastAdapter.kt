/*
 * Turns each WeatherDisplayWrap into one data-binding row of a BaseQuickAdapter list: date, day
 * label, weather name, a low/high temperature string and an icon. createBaseViewHolder makes every
 * holder a BaseDataBindingHolder, which is what lets convert pull the generated binding back out
 * of it. Row 0 gets a highlight background and bold text. Every other row has those explicitly
 * reset, because a recycled view keeps whatever style its last bind gave it.
 */
package app.weather.forecast.adapter

import android.graphics.Typeface
import android.view.View
import app.feed.callback.CommonUtils
import app.weather.R
import app.weather.databinding.MrhtqItemWeatherDaySplitBinding as ItemDayForecastBinding
import app.weather.display.WeatherDisplayWrap
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DayForecastAdapter(layoutResId: Int) : BaseQuickAdapter<Any?, BaseViewHolder>(layoutResId, null) {

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ItemDayForecastBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // This cast holds only because createBaseViewHolder builds every holder as a
        // BaseDataBindingHolder.
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemDayForecastBinding?
        val weatherDisplay = item as WeatherDisplayWrap
        if (binding == null) return
        // 首项高亮
        if (holder.adapterPosition == 0) {
            binding.itemBg.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape)
            binding.week.setTypeface(Typeface.DEFAULT_BOLD)
            binding.weatherName.setTypeface(Typeface.DEFAULT_BOLD)
        } else {
            binding.week.setTypeface(Typeface.DEFAULT)
            binding.weatherName.setTypeface(Typeface.DEFAULT)
            // Resource 0 clears the highlight a recycled row may still carry.
            binding.itemBg.setBackgroundResource(0)
        }
        binding.time.text = weatherDisplay.day
        binding.week.text = weatherDisplay.dayLabel
        binding.weatherName.text = weatherDisplay.weatherName
        // Low comes first, e.g. low 12 and high 25 show as "12°/25°".
        binding.hightLowTv.text = "${weatherDisplay.temperatureLow}°/${weatherDisplay.temperatureHigh}°"
        CommonUtils.bindWeatherIconBigFromCode(binding.icWeather, weatherDisplay)
    }
}
