package app.ads.core.flow.provider

import app.ads.present.RateLimiter

/** The stored counts and the settings of a flow's ad limiter, as the refreshers hand them. */
object AdRepository {
    interface Storage : RateLimiter.Counter

    abstract class Config : RateLimiter.Settings2()
}
