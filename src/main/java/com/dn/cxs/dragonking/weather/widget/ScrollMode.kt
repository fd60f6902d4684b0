package com.dn.cxs.dragonking.weather.widget

/** Which part of the home screen the scroll has brought to the top: the weather or the news feed. */
enum class ScrollMode { WEATHER, NEWS }
