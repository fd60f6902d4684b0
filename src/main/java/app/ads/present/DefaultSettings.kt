package app.ads.present

/** Limit settings given by two values: the limit parameters ([getKey]) and the daily cap ([getMaxCount]). */
abstract class DefaultSettings : RateLimiter.DefaultSettings() {
    abstract fun getKey(): String

    abstract fun getMaxCount(): Int

    override fun getLimitParams(): String = getKey()

    override fun getDailyCap(): Int = getMaxCount()
}
