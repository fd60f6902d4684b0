/*
 * Binds one hourly forecast row. Each holder casts its binding and the untyped data, then styles
 * the row by its layout position. The first row is highlighted, and every later row resets that
 * styling. The icon and temperature are filled the same way for all rows.
 */
package app.home.weather.item

import android.graphics.Typeface
import android.view.View
import app.R
import app.feed.callback.CommonUtils
import app.ui.toast2.BaseAdapter2 as BaseAdapter
import app.ui.toast2.BaseViewHolder2 as BaseHolder
import app.ui.toast2.BindingViewHolder as BaseViewHolder2
import app.weather.databinding.MrhtqItemWeatherHourSplitBinding as HourItemBinding
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherFormatter

class HourAdapter(
    spanCount: Int,
    layoutId: Int,
    private val factory: HourFactory
) : BaseAdapter<WeatherDisplayWrap>(layoutId) {

    override fun onCreateHolder(view: View): BaseHolder<WeatherDisplayWrap> {
        return object : BaseViewHolder2<WeatherDisplayWrap>(view) {
            override fun bindingData(data: Any) {
                mBinding as HourItemBinding
                data as WeatherDisplayWrap
                // Position 0 gets the highlight background, bold text and a fixed label in place
                // of the formatted hour.
                if (layoutPosition == 0) {
                    mBinding.itemBg.setBackgroundResource(R.drawable.mrhtq_home_hour_item_bg_shape)
                    mBinding.temperature.typeface = Typeface.DEFAULT_BOLD
                    mBinding.time.typeface = Typeface.DEFAULT_BOLD
                    mBinding.time.text = "现在"
                } else {
                    // Every style set for position 0 is undone here, so a view first bound at
                    // position 0 and later rebound elsewhere loses the highlight.
                    mBinding.time.typeface = Typeface.DEFAULT
                    mBinding.temperature.typeface = Typeface.DEFAULT
                    mBinding.itemBg.setBackgroundResource(0)
                    // With a null date the time text is left unchanged and keeps whatever the view
                    // showed before.
                    data.date?.let {
                        mBinding.time.text = WeatherFormatter.formatHourLabel(it)
                    }
                }
                CommonUtils.bindWeatherIconBigFromCode(mBinding.icWeather, data)
                // For example, a temperature of 23 is shown as "23°".
                mBinding.temperature.text = "${data.temperature}°"
            }
        }
    }
}
