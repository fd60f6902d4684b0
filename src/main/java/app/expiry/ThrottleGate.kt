/*
 * Answers two questions through suspend functions: whether the rate limiter still permits use, and
 * whether the session's expiry has passed. The RateLimiter is built once, on first access, by
 * ServiceFactory. checkExpired reads the threshold from the current session and awaits an Rx
 * timestamp pipeline mapped through ExpiryPredicate.
 */
package app.expiry

import app.ads.present.RateLimiter
import app.debug.cache.AppProxy
import app.debug.cache.session.CaptchaService
import app.embed.text.TextDecoder
import app.lockscreen.ui.SessionFactory
import app.text.decode.StringDecoder
import kotlinx.coroutines.rx3.await

object ThrottleGate {

    @JvmField
    val message: String = run {
        val bytes = byteArrayOf()
        StringDecoder.decodeInPlace(bytes, 80)
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val tag: String = byteArrayOf().let { TextDecoder.decode(it, 66, it, Charsets.UTF_8) }

    @JvmField
    val prefix: String = StringDecoder.readString()

    @JvmField
    val suffix: String = byteArrayOf().let { TextDecoder.decode(it, 106, it, Charsets.UTF_8) }

    val service: RateLimiter by lazy(ServiceFactory)

    /**
     * Inverts checkQuota, so a true quota result means not valid.
     */
    suspend fun isValid(): Boolean = !service.checkQuota()

    suspend fun checkExpired(): Boolean {
        // Any null along this chain falls back to -1, so the check below handles it as unset.
        val thresholdSeconds = CaptchaService.session
            ?.settings()
            ?.expirySeconds()
            ?: -1L

        // No usable threshold configured: treat as expired.
        if (thresholdSeconds <= 0) {
            val logger = SessionFactory.createTertiarySession()
            // Each byte is XOR-chained with the one before it.
            val bytes = byteArrayOf()
            var i = 22
            while (i >= 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                i--
            }
            bytes[0] = (75 xor bytes[0].toInt()).toByte()
            logger.log(String(bytes, Charsets.UTF_8))
            return true
        }
        // Errors while loading or mapping give true, so failures count as expired.
        return AppProxy.FeatureGate.loadTimestamp()
            .map(ExpiryPredicate(thresholdSeconds))
            .onErrorReturnItem(true)
            .await()
    }
}
