/*
 * Holds a fixed array of three indices, exposed as a static field through @JvmField.
 */
package app.feed.ad.content.sdk.template

class IndexConstants {
    companion object {
        @JvmField
        val indices: IntArray = intArrayOf(
            1,
            2,
            3
        )
    }
}
