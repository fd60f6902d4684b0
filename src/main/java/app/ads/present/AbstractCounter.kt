package app.ads.present

/** A limiter's counter that names its keys by functions: the last show's time, the cycle count and the daily quota. */
abstract class AbstractCounter : RateLimiter.DefaultCounter() {
    abstract fun getPrimaryKey(): String

    abstract fun getLegacyKey(): String

    abstract fun getSecondaryKey(): String

    override fun getTimestampKey(): String = getPrimaryKey()

    override fun getCycleKey(): String = getLegacyKey()

    override fun getQuotaKey(): String = getSecondaryKey()
}
