package tools.common.core.util

object AppUtils {
    /** The ids as numbers: each entry that reads as a whole number. */
    @JvmStatic
    fun toIntList(ids: List<*>?): List<Int> = ids.orEmpty().mapNotNull { it?.toString()?.trim()?.toIntOrNull() }
}
