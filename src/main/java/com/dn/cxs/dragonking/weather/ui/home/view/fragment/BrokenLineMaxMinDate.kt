package com.dn.cxs.dragonking.weather.ui.home.view.fragment

/**
 * 线形最大最小值类
 */
data class BrokenLineMaxMinDate(
    var maxHigh: Int = Int.MIN_VALUE,// 最高温度取最高温度的数最大值 初值设置最小数
    var minHigh: Int = Int.MAX_VALUE,// MAX_VALUE 2的31次方-1 INT最大值
    var maxLow: Int = Int.MIN_VALUE,
    var minLow: Int = Int.MAX_VALUE
)
