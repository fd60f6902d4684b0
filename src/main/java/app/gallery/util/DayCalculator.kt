/*
 * Turns a start time in epoch milliseconds into the number of days elapsed, rounding up, and
 * returns 0 when the start time is null.
 */
package app.gallery.util

import app.embed.codec.Base64Decrypt
import app.text.ByteStringDecoder
import kotlin.math.ceil

object DayCalculator : Any() {
    private const val MILLISECONDS_PER_DAY = 24f * 60f * 60f * 1000f
    @JvmStatic
    fun daysSince(startTimeMillis: Long?): Int {
        return if (startTimeMillis != null) {
            val elapsedMillis = System.currentTimeMillis() - startTimeMillis
            // partial days count as a whole day
            ceil(elapsedMillis.toDouble() / MILLISECONDS_PER_DAY).toInt()
        } else 0
    }
    init {
        ByteStringDecoder.decode(byteArrayOf(), 195)
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 133)
        Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 2)
    }
}
