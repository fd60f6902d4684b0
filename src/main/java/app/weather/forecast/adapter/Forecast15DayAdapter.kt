/*
 * Binds each WeatherDisplayWrap2 into a 15-day row: date, label, day and night weather, high and
 * low temperatures, an air-quality badge and two icons. It also fills two broken-line chart cells,
 * one for highs and one for lows. Each chart cell draws its own point and is also handed the
 * neighbouring items' values, so adjacent rows join into one continuous line. highMax/highMin and
 * lowMax/lowMin are shared scale bounds read on every bind, so they must be set before rows are
 * bound for all rows to use the same vertical scale.
 */
package app.weather.forecast.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.View
import app.feed.callback.CommonUtils
import app.io.filter.Logger2
import app.weather.R
import app.weather.databinding.Item15dayBrokenLineBinding as ItemForecast15DayBinding
import app.weather.display.WeatherDisplayWrap2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import me.jessyan.autosize.AutoSize

/**
 * activity is kept only so AutoSize can reapply density in convert.
 */
class Forecast15DayAdapter(val activity: Activity, layoutResId: Int) :
    BaseQuickAdapter<WeatherDisplayWrap2, BaseViewHolder>(layoutResId, null) {

    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return BaseDataBindingHolder<ItemForecast15DayBinding>(view)
    }

    override fun convert(holder: BaseViewHolder, item: WeatherDisplayWrap2) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemForecast15DayBinding?
        val forecastDay = item
        // Density conversion runs on every bind, before the null-binding check.
        AutoSize.autoConvertDensityOfGlobal(activity)
        if (binding == null) return
        // 今天高亮，昨天显示遮罩
        when (forecastDay.formattedDate) {
            "今天" -> {
                binding.llItemHolder.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape)
                binding.tv15dayWeek.setTypeface(Typeface.DEFAULT_BOLD)
                binding.llDay15Mask.visibility = View.GONE
            }

            "昨天" -> {
                binding.llItemHolder.setBackgroundResource(0)
                binding.tv15dayWeek.setTypeface(Typeface.DEFAULT)
                binding.llDay15Mask.visibility = View.VISIBLE
            }

            else -> {
                binding.llItemHolder.setBackgroundResource(0)
                binding.tv15dayWeek.setTypeface(Typeface.DEFAULT)
                binding.llDay15Mask.visibility = View.GONE
            }
        }
        binding.tv15dayDate.text = forecastDay.day
        binding.tv15dayWeek.text = forecastDay.formattedDate
        binding.tv15dayDaysWeather.text = forecastDay.weatherName
        binding.tv15dayHighTemp.text = "${forecastDay.temperatureHigh}°"
        binding.tv15dayLowTemp.text = "${forecastDay.temperatureLow}°"
        binding.tv15dayNightWeather.text = forecastDay.warning
        binding.tv15dayApi.text = forecastDay.airQuality
        // Matching is on the exact text; anything else, including null or empty, gets the
        // bad-quality background.
        when (forecastDay.airQuality) {
            "优" -> {
                binding.aqiBackground.setBackgroundResource(R.drawable.shape_aqi_perfect)
            }

            "良" -> {
                binding.aqiBackground.setBackgroundResource(R.drawable.shape_api_good)
            }

            else -> {
                binding.aqiBackground.setBackgroundResource(R.drawable.shape_api_bad)
            }
        }
        // The same item feeds both icons, differing only by the flag; the day icon gets true.
        CommonUtils.bindWeatherIconBig(binding.iv15dayDaysWeather, forecastDay, true)
        CommonUtils.bindWeatherIconBig(binding.iv15dayNightWeather, forecastDay, false)

        // 当前绘制高温
        binding.highBrokenLine.setMaxValue(highMax)
        binding.highBrokenLine.setMinValue(highMin)
        binding.highBrokenLine.setCurrentColor("#FF6600")
        // Row 0 has no predecessor, so the left segment is skipped and getItem(-1) is never
        // reached.
        if (holder.adapterPosition == 0) {
            binding.highBrokenLine.setDrawLeftLine(false)
        } else {
            binding.highBrokenLine.setDrawLeftLine(true)
            Logger2.log("formatHighBrokenLine 绘制点 maxValueHigh:$highMax minValueHigh:$highMin 绘制上一个数值：${getItem(holder.adapterPosition - 1).tempHighLv}")
            // For example, at position 7 the left segment runs from item 6's tempHighLv to item
            // 7's, and the right one from item 7's to item 8's.
            binding.highBrokenLine.setlastValue(getItem(holder.adapterPosition - 1).tempHighLv)
        }
        Logger2.log("formatHighBrokenLine 绘制点 maxValueHigh:$highMax minValueHigh:$highMin 绘制数值：${getItem(holder.adapterPosition).tempHighLv}")
        binding.highBrokenLine.setCurrentValue(getItem(holder.adapterPosition).tempHighLv)
        // The last row has no successor, so no right segment is drawn and getItem is never called
        // past the end.
        if (holder.adapterPosition == data.size - 1) {
            binding.highBrokenLine.setDrawRightLine(false)
        } else {
            binding.highBrokenLine.setDrawRightLine(true)
            Logger2.log("formatHighBrokenLine 绘制点 maxValueHigh:$highMax minValueHigh:$highMin 绘制下一个数值：${getItem(holder.adapterPosition + 1).tempHighLv}")
            binding.highBrokenLine.setNextValue(getItem(holder.adapterPosition + 1).tempHighLv)
        }

        // The low line repeats the high-line steps with its own bounds and tempLowLv values.
        binding.lowBrokenLine.setMaxValue(lowMax)
        binding.lowBrokenLine.setMinValue(lowMin)
        binding.lowBrokenLine.setCurrentColor("#0984FE")
        if (holder.adapterPosition == 0) {
            binding.lowBrokenLine.setDrawLeftLine(false)
        } else {
            binding.lowBrokenLine.setDrawLeftLine(true)
            Logger2.log("formatLowBrokenLine 绘制点 maxValueHigh:$lowMax minValueHigh:$lowMin 绘制上一个数值：${getItem(holder.adapterPosition - 1).tempLowLv}")
            binding.lowBrokenLine.setlastValue(getItem(holder.adapterPosition - 1).tempLowLv)
        }
        Logger2.log("formatLowBrokenLine 绘制点 maxValueHigh:$lowMax minValueHigh:$lowMin 绘制数值：${getItem(holder.adapterPosition).tempLowLv}")
        binding.lowBrokenLine.setCurrentValue(getItem(holder.adapterPosition).tempLowLv)
        if (holder.adapterPosition == data.size - 1) {
            binding.lowBrokenLine.setDrawRightLine(false)
        } else {
            binding.lowBrokenLine.setDrawRightLine(true)
            Logger2.log("formatLowBrokenLine 绘制点 maxValueHigh:$lowMax minValueHigh:$lowMin 绘制下一个数值：${getItem(holder.adapterPosition + 1).tempLowLv}")
            binding.lowBrokenLine.setNextValue(getItem(holder.adapterPosition + 1).tempLowLv)
        }
    }

    /**
     * Defaults span -20 to 45 for both lines. They are read only inside convert, so a change
     * reaches only rows bound after it, for example after the list is refreshed.
     */
    var highMax: Int = 45
    var highMin: Int = -20
    var lowMax: Int = 45
    var lowMin: Int = -20

    /** The day the user picked; -1 while none is. */
    var selectedPosition: Int = -1
}
