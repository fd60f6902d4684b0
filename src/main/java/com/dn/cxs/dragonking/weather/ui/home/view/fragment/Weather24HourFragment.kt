/*
 * Shows a horizontal strip of hourly weather cells that highlights the cell for the current hour.
 * An activity-scoped view model publishes the hourly list, and the observer hands it to the
 * adapter. The observer then stores the matching index in tempIndex, rebinds every cell and
 * scrolls to it. Each bind compares its row position with tempIndex to decide between the
 * highlighted style and the plain style.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import app.weather.R.drawable as DrawableIds
import app.weather.R.layout as LayoutIds
import app.weather.databinding.MrhtqItemHomeHourBinding as HomeHourBinding
import app.weather.databinding.MrhtqItemWeatherHourSplitBinding as HourItemBinding
import app.widget.state.WeatherBroadcastViewModel as HomeViewModel
import app.weather.display.WeatherDisplayWrap
import app.weather.display.WeatherFormatter
import com.framework.base.adapter.binder.holder.BaseViewHolder2
import com.framework.base.adapter.binder.holder.ItemViewHolder
import com.framework.base.adapter.binder.item.BaseItemBinder
import ui.fragment.base.BaseFragment
import app.feed.callback.CommonUtils
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import java.util.Date

/**
 * 24小时天气
 */
class Weather24HourFragment : BaseFragment<HomeHourBinding, HomeViewModel>() {

    /**
     * Position of the highlighted "now" cell. It is written only by the observer, before
     * notifyDataSetChanged, so every rebind reads the fresh value.
     */
    private var tempIndex = 0

    private val adapter by lazy {
        return@lazy MultiTypeAdapter().apply {
            // A single binder handles every row, because WeatherDisplayWrap is the only registered
            // type.
            val holder = object : BaseItemBinder<WeatherDisplayWrap>(LayoutIds.mrhtq_item_weather_hour_split) {
                override fun onCreateHolder(itemView: View): ItemViewHolder<WeatherDisplayWrap> {
                    return object : BaseViewHolder2<WeatherDisplayWrap, HourItemBinding>(itemView) {
                        override fun bindingData(data: Any) {
                            val binding: HourItemBinding = mBinding
                            val item = data as WeatherDisplayWrap
                            // Reapplies AutoSize's global density against the activity before any
                            // sizes are set for this cell.
                            AutoSize.autoConvertDensityOfGlobal(requireActivity())
                            // Both branches reset the background and both typefaces, so a recycled
                            // view never keeps the bold or highlighted look from another position.
                            if (tempIndex == layoutPosition) {
                                binding.itemBg.setBackgroundResource(DrawableIds.mrhtq_home_hour_item_bg_shape)
                                binding.temperature.typeface = Typeface.DEFAULT_BOLD
                                binding.time.typeface = Typeface.DEFAULT_BOLD
                                binding.time.text = "现在"
                            } else {
                                binding.time.typeface = Typeface.DEFAULT
                                binding.temperature.typeface = Typeface.DEFAULT
                                binding.itemBg.setBackgroundResource(0)
                                // Only the highlighted cell uses the fixed "now" label; the others
                                // take their label from the item's own date.
                                item.date?.let {
                                    binding.time.text = WeatherFormatter.formatHourLabel(it)
                                }
                            }
                            CommonUtils.bindWeatherIconBigFromCode(
                                binding.icWeather,
                                item
                            )
                            binding.temperature.text = "${item.temperature}°"
                        }
                    }
                }
            }
            register(WeatherDisplayWrap::class.java, holder)
        }
    }

    /**
     * Compares only hour-of-day numbers, and the first match wins. For example, at 14:20 with
     * items for hours 13, 14 and 15, "14" equals "14" at index 1. Day boundaries are ignored, so
     * in a list crossing midnight the earlier occurrence of that hour is chosen.
     */
    private fun getCurrentTimeIndex(list: MutableList<WeatherDisplayWrap>): Int {
        list.forEachIndexed { i, weather24 ->
            val date = weather24.date ?: return@forEachIndexed
            if (WeatherFormatter.formatDate(Date(System.currentTimeMillis()), "HH")
                    .toInt() == WeatherFormatter.formatDate(date, "HH").toInt()
            ) {
                return i
            }
        }
        // When no hour matches, the first cell is highlighted and scrolled to.
        return 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.mrhtq_item_home_hour
    }

    override fun initView() {
        mBinding.hourList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.hourList.adapter = adapter
        // AutoSizeConfig is a shared singleton, so turning off font-scale adaptation here affects
        // the whole app, not just this strip.
        val defaultConfig: AutoSizeConfig = AutoSizeConfig.getInstance()
        defaultConfig.isExcludeFontScale = true
    }

    override fun initData() {
    }

    override fun initObserver() {
        super.initObserver()
        mModel.manyHourWeatherLive.observe(this, {
            if (it != null) {
                val list = it.items as MutableList<WeatherDisplayWrap>
                adapter.items = list
                // The index must be computed before notifyDataSetChanged, or the rebinds would
                // highlight the previous position.
                tempIndex = getCurrentTimeIndex(list)
                adapter.notifyDataSetChanged()
                mBinding.hourList.scrollToPosition(tempIndex)
            }
        })
    }


    /**
     * The view model comes from the activity's provider, so both fragments shown share one
     * instance.
     */
    override fun getViewModel(): HomeViewModel {
        return ViewModelProvider(requireActivity())[HomeViewModel::class.java]
    }

}
