package common.util.core.compare

/** Comparison helpers the media lists' comparators call. */
object AppUtils {
    /** Orders two longs: negative, zero or positive as [a] is less than, equal to or greater than [b]. */
    fun compareLong(a: Long, b: Long): Int = a.compareTo(b)
}
