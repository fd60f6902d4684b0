/*
 * Shows a horizontal list of daily forecast items. The data comes from the activity-scoped
 * WeatherBroadcastViewModel. initView attaches the adapter to the list, and initObserver passes
 * the items of each non-null realtimeWeatherLive value to adapter.setList.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import ui.fragment.base.BaseFragment
import com.dn.cxs.dragonking.weather.R
import app.weather.databinding.MrhtqItemHomeDayBinding as ItemHomeDayBinding
import app.weather.forecast.adapter.DayForecastAdapter
import app.widget.state.WeatherBroadcastViewModel
import app.weather.display.WeatherDisplayWrap

class WeatherFuture15DayFragment : BaseFragment<ItemHomeDayBinding, WeatherBroadcastViewModel>() {

    /**
     * Created on first access. initView and the observer then share this one adapter instance.
     */
    private val adapter by lazy {
        DayForecastAdapter(R.layout.mrhtq_item_weather_day_split)
    }

    override fun getLayoutId(): Int {
        return R.layout.mrhtq_item_home_day
    }

    override fun initObserver() {
        super.initObserver()
        // Observing with the fragment as owner ties the subscription to its lifecycle. A null
        // value is skipped, so the last list stays shown.
        mModel.realtimeWeatherLive.observe(this) {
            it?.let { data ->
                adapter.setList(data.items as MutableList<WeatherDisplayWrap>)
            }
        }
    }

    override fun initView() {
        // The list scrolls horizontally and is not reversed, so it keeps the order of the items.
        mBinding.dayList.layoutManager = LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false)
        mBinding.dayList.adapter = adapter
    }

    override fun initData() {

    }

    override fun getViewModel(): WeatherBroadcastViewModel {
            return ViewModelProvider(requireActivity()).get(
                WeatherBroadcastViewModel::class.java
            )
        }
}
