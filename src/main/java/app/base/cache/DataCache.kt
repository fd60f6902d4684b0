package app.base.cache

/** The pages' hand-over cache under the name the cleaner home uses: TimedCache. */
typealias DataCache = app.base.timeout.TimedCache
