package common.util.number.convert

/** Number helper of the feed list's image rows (FeedItemAdapter). */
object AppUtils {
    /** [value] rounded to the nearest whole number. */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}
