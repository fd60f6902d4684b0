/*
 * Estimates receive throughput by comparing a byte counter with the value and time saved on the
 * previous call, and renders byte counts as text. currentSpeed computes bytes per second, logs the
 * figures, then overwrites both volatile fields, so each call covers only the interval since the
 * last one.
 */
package app.shell.util

import android.net.TrafficStats
import app.context.appContext as context
import app.embed.codec.Base64Decrypt
import app.shell.util.Logger2 as Logger
import secure.text.TextDecoder
import java.util.Locale

object NetSpeedMonitor {

    @Volatile
    private var lastRxBytes: Long = 0L

    @Volatile
    private var lastTimeMillis: Long = 0L 

    init {
        TextDecoder.decode(byteArrayOf(), 26)
    }

    fun currentSpeed(): Long {
        val uid = context.applicationInfo.uid

        // Falls back to 0 when per-uid traffic statistics are unsupported
        val currentRx = if (TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED.toLong())
            0L
        else
            TrafficStats.getTotalRxBytes()
        val now = System.currentTimeMillis()

        val bytesDiff = currentRx - lastRxBytes
        // Both fields start at 0, so the first call divides the whole counter by the milliseconds
        // since the epoch. A zero timeDiff makes the float division give Infinity or NaN, which
        // toLong turns into Long.MAX_VALUE or 0.
        val timeDiff  = now - lastTimeMillis

        // Bytes per second since the previous call
        val speed = bytesDiff * 1000f / timeDiff
        Logger.logDebug(
            TextDecoder.decode(byteArrayOf(), 51),
            TextDecoder.decode(byteArrayOf(), 153) + bytesDiff +
                Base64Decrypt.decrypt(byteArrayOf(), 13) + timeDiff +
                TextDecoder.decode(byteArrayOf(), 117) + speed
        )

        // These are stored only after the speed is computed, so the next call measures against
        // this sample.
        lastTimeMillis = now
        lastRxBytes    = currentRx

        return speed.toLong()
    }
    fun formatBytes(bytes: Long): String {
        // The bounds are strict, so exactly 1024 bytes takes the last branch, while 1536 bytes
        // takes the third and passes 1.5.
        return when {
            bytes > 1_073_741_824 -> String.format(Locale.getDefault(), Base64Decrypt.decrypt(byteArrayOf(), 213), bytes / 1024f / 1024f / 1024f)
            bytes > 1_048_576     -> String.format(Locale.getDefault(), Base64Decrypt.decrypt(byteArrayOf(), 127), bytes / 1024f / 1024f)
            bytes > 1024          -> String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 70), bytes / 1024f)
            else                  -> String.format(Locale.getDefault(), TextDecoder.decode(byteArrayOf(), 83),   bytes * 1f)
        }
    }

    /**
     * Bands are checked from the largest down: above 10 MiB, 1 MiB, 512 KiB, 100 KiB and 1 KiB,
     * with everything else getting the last label.
     */
    fun describeSize(bytes: Long): String = when {
        bytes > 10_485_760L -> Base64Decrypt.decrypt(byteArrayOf(), 61)
        bytes > 1_048_576L  -> TextDecoder.decode(byteArrayOf(), 236)
        bytes > 524_288L    -> Base64Decrypt.decrypt(byteArrayOf(), 196)
        bytes > 102_400L    -> Base64Decrypt.decrypt(byteArrayOf(), 255)
        bytes > 1_024L      -> Base64Decrypt.decrypt(byteArrayOf(), 1)
        else                -> Base64Decrypt.decrypt(byteArrayOf(), 76)
    }
}
