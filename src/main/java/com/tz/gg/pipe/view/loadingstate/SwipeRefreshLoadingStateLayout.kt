package com.tz.gg.pipe.view.loadingstate

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The feed pages' pull-to-refresh frame (layouts top_news_bar, mrhtq_fragment_weather_home; the news feed list's binding).
 * Its callers use it as the swipe-refresh layout it is: refresh listener, colours, refreshing state.
 */
open class SwipeRefreshLoadingStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs)
