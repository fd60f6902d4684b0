/*
 * Stamps intents with increasing request ids and filters repeated keys carried in an intent extra.
 * assignRequestId writes the next sequence number as a string extra and returns it. extractNewKey
 * reads the key extra and returns it only the first time it is seen, and an empty string on a
 * repeat. The set of seen keys is bounded to MAX_SIZE, with the oldest evicted first.
 */
package app.intent.tracker

import android.content.Intent
import app.io.filter.Logger2
import java.util.HashSet
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object IntentTracker {
    // Request ids start from a clock-derived value.
    @JvmField
    val sequence = lazy { AtomicInteger((System.currentTimeMillis() % 65535).toInt()) }
    const val MAX_SIZE = 10
    @JvmField
    val seenIntents = HashSet<String>(32)
    @JvmField
    val recentKeys = LinkedList<String>()

    init {
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 93)
        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 74)
    }

    @JvmStatic
    val logger get() = Logger2.get(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 15))

    @JvmStatic
    fun assignRequestId(intent: Intent): String {
        val seq = sequence.value.incrementAndGet().toString()
        intent.putExtra(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 11), seq)
        return seq
    }

    @JvmStatic
    fun extractNewKey(intent: Intent): String {
        val key = intent.getStringExtra(ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 51)) ?: ""
        // A missing or empty key returns here, so the code below only ever handles a non-empty
        // key.
        if (key.isEmpty()) {
            return ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 139)
        }

        val isNew = if (key.isNotEmpty()) {
           !seenIntents.contains(key)
        } else {
            false
        }

        logger.debug(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 57) + isNew
                + ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 82) + key)
        // A key that is still remembered yields an empty string.
        if (!isNew) return ""

        if (key.isNotEmpty()) {
            synchronized(seenIntents) {
                recentKeys.addFirst(key)
                seenIntents.add(key)
            }
            logger.debug(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 254) + key)
        } else {
            return key
        }

        // Only the most recent MAX_SIZE keys are remembered for duplicate detection.
        if (recentKeys.size > MAX_SIZE) {
            synchronized(seenIntents) {
                // Example: the eleventh distinct key makes the size 11, so one pollLast drops the
                // oldest key, and that key counts as new again if it comes back.
                while (recentKeys.size > MAX_SIZE) {
                    recentKeys.pollLast()?.let { oldest ->
                        seenIntents.remove(oldest)
                    }
                }
            }
        }
        return key
    }
}
