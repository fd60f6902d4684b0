package app.base.infra.core.logging.output.impl

/** The limiter's logger: the app's tagged logger. */
typealias Logger = app.io.filter.Logger2.TaggedLogger
