package org.base.util.text

object AppUtils {
    /** The number a text shows, or null when it shows none. */
    @JvmStatic
    fun parseFloatOrNull(text: String?): Float? = text?.trim()?.toFloatOrNull()
}
