package base.ext

import android.content.Context

/** A lazily made value, made once on first read (the toast's main-thread handler). */
fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)

/** Density-independent pixels to whole pixels, rounded to the nearest (a stroke width in px). */
fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
