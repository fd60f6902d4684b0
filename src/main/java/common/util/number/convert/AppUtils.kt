package common.util.number.convert

import core.common.util.math.roundValue

/** Number helper of the feed list's image rows (FeedItemAdapter). */
object AppUtils {
    /** [value] rounded to the nearest whole number. */
    @JvmStatic
    fun roundToInt(value: Float): Int = roundValue(value)
}
