/*
 * Converts sp sizes to whole pixels using the application's scaled display density.
 */
package ui.item.util

import android.content.Context

object UnitConverter {

    fun spToPx(context: Context, spVal: Float): Int {
        val fontScale = context.applicationContext.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncation rounds to nearest, e.g. 10sp at 1.5 gives 15.5, then 15.
        return (spVal * fontScale + 0.5f).toInt()
    }
}
