package com.vellafen.openlib.widget

import android.content.Context
import android.util.AttributeSet
import com.tz.gg.pipe.view.AutoInsetView

/** The open library's name for the status-bar spacer: the same view as AutoInsetView. */
open class EmptyStatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoInsetView(context, attrs, defStyleAttr)
