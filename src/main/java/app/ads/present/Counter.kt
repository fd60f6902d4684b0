package app.ads.present

/** The limiters' stored counts and times, by the name their refresher gives them. */
typealias Counter = RateLimiter.Counter

typealias Settings2 = RateLimiter.Settings2
