package app.log.core

/** Static forms of the log facade's calls, for callers that log through a given [app.log.core.LogFacade] or the default one. */
object Log2 {
    object LogFacade {
        /** Logs [message] for [operation] under [facade]'s tag. */
        @JvmStatic
        @JvmOverloads
        fun log(
            facade: app.log.core.LogFacade,
            operation: String,
            message: String,
            throwable: Throwable? = null,
            flags: Int = 0,
            extra: Any? = null
        ) = facade.info(operation, message, throwable)

        @JvmStatic
        fun d(operation: String, message: String) = app.ad.slot.cache.DefaultPlacement.debug(operation, message)

        @JvmStatic
        fun e(operation: String, message: String) = app.ad.slot.cache.DefaultPlacement.error(operation, message)
    }
}
