package common.base.util.ext

import android.content.Context

/** [dip] density-independent pixels in pixels of this screen. */
fun dipToPx(context: Context, dip: Int): Int = base.ext.dp2px(context, dip.toFloat())
