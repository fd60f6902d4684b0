package app.data

import support.text.ByteStringDecoder

/**
 * Column names of the bundled city database that its store matches ([key]) and orders by ([bucketViews]). Both are
 * hidden strings whose bytes are not in the sources (empty here).
 */
object AdPlayHelper {
    @JvmField
    val key: String = ByteStringDecoder.decodeString(byteArrayOf(), 0)

    @JvmField
    val bucketViews: String = ByteStringDecoder.decodeString(byteArrayOf(), 0)
}
