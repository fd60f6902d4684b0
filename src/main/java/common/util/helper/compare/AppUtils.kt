package common.util.helper.compare

/** Comparison helper of the popup page registry's ordering (SizeComparator). */
object AppUtils {
    /** Negative, zero or positive as [a] is less than, equal to or greater than [b]. */
    @JvmStatic
    fun compareSizes(a: Int, b: Int): Int = a.compareTo(b)
}
