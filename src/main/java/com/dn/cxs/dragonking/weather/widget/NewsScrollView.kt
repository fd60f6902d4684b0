package com.dn.cxs.dragonking.weather.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.weather.display.ScrollListener

/**
 * The weather home's scroll view: the weather, then the news under it. [enabled] is set once a news page is in; from
 * then on reaching the end of the scroll brings the news to the top (NEWS), scrolling back up the weather (WEATHER).
 */
open class NewsScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NestedScrollView(context, attrs) {

    @get:JvmName("isNewsEnabled") @set:JvmName("setNewsEnabled")
    var enabled = false
    var scrollListener: ScrollListener? = null
    private var mode = ScrollMode.WEATHER

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val listener = scrollListener ?: return
        listener.onScrolled(l, t)
        val now = if (enabled && !canScrollVertically(1)) ScrollMode.NEWS else ScrollMode.WEATHER
        if (now != mode) {
            mode = now
            listener.onScrollModeChanged(now)
        }
    }
}
