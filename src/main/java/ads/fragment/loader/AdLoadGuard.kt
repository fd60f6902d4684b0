package ads.fragment.loader

import ads.gate.ReportEvent
import app.ads.present.RateLimiter

/**
 * The trigger's guards: the delay since the last ad ([AdsTimeoutGuard]), its limiter ([instanceLazy]: interval,
 * daily cap, count window) and the stage a deferred ad waits in (1: an ad waits for the splash trigger).
 */
object AdLoadGuard {

    object Shared {
        /** Throws an AdsException while the last ad is too recent. */
        suspend fun prepareFor(event: ReportEvent) = AdsTimeoutGuard.validateAdDelay(event)
    }

    @JvmField
    val shared = Shared

    val instanceLazy: Lazy<RateLimiter>
        get() = AdsTimeoutGuard.configHolder

    @Volatile
    private var stage = 0

    fun markStage(value: Int) {
        stage = value
    }

    /** The ads waiting for the splash trigger. */
    fun availableCount(): Int = stage
}
