/*
 * Passes b's order before a's to AppUtils.compareSizes; both items must be BasePage or the cast
 * throws.
 */
package app.registry

import common.util.helper.compare.AppUtils

/**
 * Orders pages by descending [BasePage.getOrder].
 */
internal class SizeComparator<T> : Comparator<T> {
    override fun compare(
        a: T,
        b: T,
    ): Int = AppUtils.compareSizes((b as BasePage).getOrder(), (a as BasePage).getOrder())
}
