/*
 * Shows a horizontal list of daily forecasts drawn as broken lines, fed by a weather view model
 * shared through the activity. Each non-empty list from weatherListLive is scanned by
 * sortBrokenLineData for the extremes of the high and low temperature series. The observer passes
 * those bounds to the adapter when both spans are usable, then refills cacheManyDys in place. That
 * refill reaches the screen only because initView has made cacheManyDys the adapter's own list.
 */
package com.dn.cxs.dragonking.weather.ui.home.view.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import me.jessyan.autosize.AutoSizeConfig

import com.dn.cxs.dragonking.weather.R
import app.weather.display.WeatherDisplayWrap2
import app.weather.databinding.MrhtqItemHomeDayBinding
import app.widget.state.WeatherBroadcastViewModel as HomeViewModel
import app.io.filter.Logger2
import ui.fragment.base.BaseFragment
import app.weather.forecast.adapter.Forecast15DayAdapter

class WeatherFuture15V2DayFragment :
    BaseFragment<MrhtqItemHomeDayBinding, HomeViewModel>() {
    private val adapter by lazy {
        Forecast15DayAdapter(
            requireActivity(),
            R.layout.item_15day_broken_line,

            )
    }


    /**
     * After initView this is the adapter's backing list. It is only cleared and refilled, never
     * replaced, so the adapter keeps seeing every update.
     */
    val cacheManyDys = mutableListOf<WeatherDisplayWrap2>()

    /**
     * Makes a single pass that keeps four running extremes, starting from the defaults of
     * BrokenLineMaxMinDate. For example, highs 30, 28, 33 and lows 20, 18, 21 give maxHigh 33,
     * minHigh 28, maxLow 21 and minLow 18.
     */
    private fun sortBrokenLineData(it: List<WeatherDisplayWrap2>): BrokenLineMaxMinDate {

        val date = BrokenLineMaxMinDate()

        for (item in it) {
            val weatherDisplayWrap2 = item

            if (date.maxHigh <= weatherDisplayWrap2.tempHighLv) {
                date.maxHigh = weatherDisplayWrap2.tempHighLv
            }
            if (date.minHigh >= weatherDisplayWrap2.tempHighLv) {
                date.minHigh = weatherDisplayWrap2.tempHighLv
            }

            if (date.maxLow <= weatherDisplayWrap2.tempLowLv) {
                date.maxLow = weatherDisplayWrap2.tempLowLv
            }

            if (date.minLow >= weatherDisplayWrap2.tempLowLv) {
                date.minLow = weatherDisplayWrap2.tempLowLv
            }

        }

        Logger2.info(
            "这次限制的line1 最高温度 ：${date.maxHigh} 最低温度：\$${date.minHigh} \n" +
                    "这次限制的line2 最高温度 ：${date.maxLow} 最低温度：\$${date.minLow} \n"
        )

        return date
    }

    override fun getLayoutId() = R.layout.mrhtq_item_home_day

    override fun initObserver() {
        super.initObserver()
        mModel.weatherListLive.observe(viewLifecycleOwner, Observer {
            // A null or empty list leaves both the bounds and the shown days as they were.
            if (it == null) {
                return@Observer
            }

            if(it.size==0){
                return@Observer
            }

            val date = sortBrokenLineData(it)

            // The high line's lower bound is taken from the lowest high temperature
            val maxHigh = date.maxHigh
            val minHigh = date.minHigh
            val maxLow = date.maxLow
            val minLow = date.minLow
            // Apply the range only when both lines have a valid, non-empty span
            if (minHigh != Int.MAX_VALUE && maxHigh != Int.MIN_VALUE && minHigh != maxHigh
                && minHigh <= maxHigh) {
                if (minLow != Int.MAX_VALUE && maxLow != Int.MIN_VALUE && minLow != maxLow
                    && minLow <= maxLow) {
                    // The bounds are set before the list is refilled below, so the single
                    // notifyDataSetChanged draws the new days with them.
                    adapter.highMax = maxHigh
                    adapter.highMin = minHigh
                    adapter.lowMax = maxLow
                    adapter.lowMin = minLow
                } else {
                    Logger2.info("setMaxMinTemp 拦截 minLow:$minLow maxLow:$maxLow")
                }
            } else {
                // If either span fails the checks, the adapter keeps the bounds it had before and
                // only this log records the skip. For example, every day having a high of 25 makes
                // minHigh equal maxHigh.
                Logger2.info("setMaxMinTemp 拦截 maxHigh:$maxHigh minHigh:$minHigh")
            }

            // clear and addAll keep the same list instance that the adapter holds.
            if(cacheManyDys.size!=0){
                cacheManyDys.clear()
            }
            cacheManyDys.addAll(it)
            adapter.notifyDataSetChanged()

        })

    }

    override fun initView() {

        mBinding.dayList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.dayList.adapter = adapter
        // Bind the cache list to the adapter unless it is already its data
        if (cacheManyDys !== adapter.data) {
            adapter.setNewInstance(cacheManyDys)
            adapter.selectedPosition = -1
            adapter.notifyDataSetChanged()
        }


        //屏幕适配时不考虑系统字体缩放
        AutoSizeConfig.getInstance().isExcludeFontScale = true
    }


    /**
     * Nothing is loaded here; the list is filled only by the observer.
     */
    override fun initData() {

    }

    override fun getViewModel(): HomeViewModel {

        // Scoping the view model to the activity gives this fragment the same instance as any
        // other fragment of that activity that asks for it this way.
        return ViewModelProvider(requireActivity()).get(HomeViewModel::class.java)
    }

}
