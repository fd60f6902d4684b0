/*
 * Blocks an ad when either of two rate limiters recorded activity too recently. validateAdDelay
 * reads the last update time stored in the key-value database under each limiter's key, primary
 * first. It throws AdsException with code 152 as soon as one of them lies within the session's
 * delay window, so the second lookup runs only if the first passes. Each limiter is a RateLimiter
 * built lazily from a settings object and a set of key names. The primary fetcher also stores and
 * reads back a server index under appIdFive.
 */
package ads.fragment.loader

import ads.gate.ReportEvent
import app.ads.present.RateLimiter
import app.cache.dao.AppDatabase
import app.codec.bytes.ByteCodec
import app.config.online.SessionManager
import app.io.filter.Logger2
import app.text.cipher.TextCipher
import app.text.decode.StringDecoder
import app.text.obscure.ObscuredText
import async.support.tasks.asyncAwait
import async.support.tasks.asyncFetch
import com.tz.gg.pipe.AdsException
import kotlin.math.abs

/**
 * Rejects an ad when a timestamp stored for either rate limiter lies within the
 * configured delay of the current time.
 */
object AdsTimeoutGuard {

    /**
     * These strings are computed once, when the object is initialised, and are used only as key
     * names for the two limiters and for the server index.
     */
    val keyFieldOne: String = byteArrayOf().let {
        ByteCodec.decode(it, 230)
        String(it, Charsets.UTF_8)
    }
    val sourceUrlThree: String = byteArrayOf().let { TextCipher.decodeToString(it, 172, it, Charsets.UTF_8) }
    val cacheKeyTwo: String = byteArrayOf().let { TextCipher.decodeToString(it, 214, it, Charsets.UTF_8) }
    val sourceUrlFour: String = byteArrayOf().let { TextCipher.decodeToString(it, 165, it, Charsets.UTF_8) }
    val appIdFive: String = byteArrayOf().let { TextCipher.decodeToString(it, 62, it, Charsets.UTF_8) }
    val appIdSix: String = byteArrayOf().let { TextCipher.decodeToString(it, 82, it, Charsets.UTF_8) }
    val placementIdEight: String = byteArrayOf().let { TextCipher.decodeToString(it, 251, it, Charsets.UTF_8) }
    val placementIdSeven: String = byteArrayOf().let { TextCipher.decodeToString(it, 99, it, Charsets.UTF_8) }
    val placementIdNine: String = byteArrayOf().let { TextCipher.decodeToString(it, 51, it, Charsets.UTF_8) }

    suspend fun validateAdDelay(adNameInfo: ReportEvent) {
        // The session value is in seconds and is multiplied into milliseconds to match
        // currentTimeMillis. With no session or setting, 120 gives 120000 ms, so a timestamp
        // written 30 s ago (a difference of 30000) is rejected.
        val timeoutSeconds = (SessionManager.session?.bConfig?.appIdSeconds ?: 120L) * 1000L
        val primaryTimestamp = fetcherInstance.fetchTimeoutSeconds()
        // abs makes a stored time up to one window in the future count as recent too. When nothing
        // is stored the fetch returns 0, so the difference is the whole epoch time and the check
        // passes.
        if (abs(System.currentTimeMillis() - primaryTimestamp) < timeoutSeconds) {
            val reasonBytes = byteArrayOf()
            for (index in 29 downTo 1) {
                reasonBytes[index] = (reasonBytes[index].toInt() xor reasonBytes[index - 1].toInt()).toByte()
            }
            reasonBytes[0] = (reasonBytes[0].toInt() xor 213).toByte()
            // Both layers throw the same code 152. The message carries the ad's event and the
            // window in milliseconds, so only the text shows which layer fired.
            throw AdsException(
                152,
                "${ObscuredText.decode(byteArrayOf(), 209)}$adNameInfo${ObscuredText.decode(byteArrayOf(), 127)}${String(reasonBytes, Charsets.UTF_8)} ${timeoutSeconds}"
            )
        }
        // Secondary layer — independent freshness check
        val secondaryTimestamp = remoteFetcherInstance.fetchTimeoutSeconds()
        // Same test against the fallback limiter's timestamp, using the same window.
        if (abs(System.currentTimeMillis() - secondaryTimestamp) < timeoutSeconds) {
            val reasonBytes = byteArrayOf()
            for (index in 14 downTo 1) {
                reasonBytes[index] = (reasonBytes[index].toInt() xor reasonBytes[index - 1].toInt()).toByte()
            }
            reasonBytes[0] = (reasonBytes[0].toInt() xor 14).toByte()
            throw AdsException(
                152,
                "${StringDecoder.decode(byteArrayOf(), 91)}$adNameInfo${StringDecoder.decode(byteArrayOf(), 188)}${String(reasonBytes, Charsets.UTF_8)} ${timeoutSeconds}"
            )
        }
    }

    // -- Timestamp fetch logic --
    // Primary: reads the timestamp stored under the primary limiter's key
    class TimeoutFetcher {
        suspend fun fetchTimeoutSeconds(): Long {
            // configHolder.value builds the primary RateLimiter on first access, so reading the
            // key here can be what first constructs it.
            val key = configHolder.value.counter.getKey()
            val entity = AppDatabase.database.kvDao().findByKey(key).asyncFetch()
            return entity?.updatedAt ?: 0L
        }

        // Stores the index under appIdFive and returns it
        suspend fun fetchDelayForIndex(currentIndex: Int): Int {
            // The write is awaited before returning, so a prefetchAds call that follows reads this
            // index.
            AppDatabase.database.kvDao().putServerIndex(appIdFive, currentIndex).asyncAwait()
            return currentIndex
        }

        suspend fun prefetchAds(): Int {
            // Reads back what fetchDelayForIndex stored under the same key, passing 0 alongside
            // the key.
            val cachedDelay = AppDatabase.database.kvDao().getLastServerIndex(appIdFive, 0).asyncAwait()
            return cachedDelay
        }
    }

    // Secondary: reads the timestamp stored under the fallback limiter's key
    class RemoteTimeoutFetcher {
        suspend fun fetchTimeoutSeconds(): Long {
            val key = fallbackConfigHolder.value.counter.getKey()
            val entity = AppDatabase.database.kvDao().findByKey(key).asyncFetch()
            return entity?.updatedAt ?: 0L
        }
    }

    // -- Primary rate limiter --

    val configHolder = lazy {
        // Built from settings and key-name objects separate from those of fallbackConfigHolder,
        // with its own logger.
        val config = DefaultTimeoutConfig()
        val t = EndpointNames()
        RateLimiter(config, t, Logger2.create(StringDecoder.decode(byteArrayOf(), 7)))
    }

    val fetcherInstance = TimeoutFetcher()

    // -- Secondary rate limiter --

    val fallbackConfigHolder = lazy {
        val config = FallbackTimeoutConfig()
        val t = FallbackEndpointNames()
        RateLimiter(config, t, Logger2.create(ObscuredText.decode(byteArrayOf(), 111)))
    }

    val remoteFetcherInstance = RemoteTimeoutFetcher()

    // -- Rate limiter configuration implementations --

    class DefaultTimeoutConfig : RateLimiter.Settings2() {
        // The window length is read from the session on every access and falls back to 60 when
        // absent, while maxCount stays fixed at 50.
        override val windowSeconds: Long
            get() = SessionManager.session?.bConfig?.emptyLazyA ?: 60L
        override val maxCount: Int
            get() = 50
        override val key: String
            get() = ""
    }

    /**
     * Maps the limiter's four key names onto strings fixed when the object was initialised.
     */
    class EndpointNames : RateLimiter.AbstractCounter() {
        override val primaryKey: String
            get() = sourceUrlFour
        override val secondaryKey: String
            get() = sourceUrlThree
        override val legacyKey: String
            get() = cacheKeyTwo
        override val countKey: String
            get() = keyFieldOne
    }

    class FallbackTimeoutConfig : RateLimiter.Settings2() {
        override val windowSeconds: Long
            get() = SessionManager.session?.bConfig?.emptyLazyB ?: 60L
        override val maxCount: Int
            get() = 50
        override val key: String
            get() = ""
    }

    /**
     * Same shape as EndpointNames, but it points at the placement and appIdSix strings that the
     * secondary limiter uses.
     */
    class FallbackEndpointNames : RateLimiter.AbstractCounter() {
        override val primaryKey: String
            get() = placementIdNine
        override val secondaryKey: String
            get() = placementIdEight
        override val legacyKey: String
            get() = placementIdSeven
        override val countKey: String
            get() = appIdSix
    }
}
