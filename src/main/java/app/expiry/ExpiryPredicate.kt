/*
 * Maps a creation time in milliseconds to whether it is older than a threshold in seconds, and
 * logs the threshold and elapsed seconds when the time is still fresh.
 */
package app.expiry

import app.embed.codec.Base64Decrypt
import app.lockscreen.ui.SessionFactory
import kotlin.math.abs
import io.reactivex.rxjava3.functions.Function

internal class ExpiryPredicate(private val thresholdSeconds: Long) : Function<Long, Boolean> {
    override fun apply(createdAt: Long): Boolean {
        val now = System.currentTimeMillis()

        // abs counts future times as elapsed too: createdAt 12,500 ms at now 10,000 ms gives 2
        // seconds after integer division.
        val elapsed = abs(now - createdAt) / 1000

        // A value equal to the threshold still counts as fresh.
        val expired = elapsed > thresholdSeconds
        if (!expired) {
            val logger = SessionFactory.createTertiarySession()
            // Each byte is XOR-chained with the one before it.
            val bytes = byteArrayOf()
            var i = 9
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (bytes[0].toInt() xor 52).toByte()
            logger.log("${String(bytes, Charsets.UTF_8)}${Base64Decrypt.decrypt(byteArrayOf(), 56)}${thresholdSeconds}${httpUtil.ipUtil.httpParser(byteArrayOf(), 13)}${elapsed}]")
        }
        return expired
    }
}
