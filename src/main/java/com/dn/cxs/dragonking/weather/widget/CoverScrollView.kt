package com.dn.cxs.dragonking.weather.widget

import android.content.Context
import android.util.AttributeSet

/** The scroll view of layout mrhtq_fragment_weather_home: the weather home's scroll view (weather, then the news). */
class CoverScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NewsScrollView(context, attrs)
