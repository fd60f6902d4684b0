/*
 * Converts dp to pixels with the application's display metrics; for example, 10 dp at density 2.0
 * gives 20 px.
 */
@file:JvmName("DimenUtils")

package anim.flight

import android.util.DisplayMetrics
import android.util.TypedValue
import app.base.ui.AppComponentHolder

fun dpToPx(dp: Float): Float {
    val displayMetrics: DisplayMetrics = AppComponentHolder.baseAppComponent.application().getResources().getDisplayMetrics()
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp,
        displayMetrics
    )
}
