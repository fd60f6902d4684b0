package support.util.lazy.delegate

/** A property delegate made on first read by [initializer] (Kotlin's synchronized lazy). */
fun <T> lazyDelegate(initializer: () -> T): Lazy<T> = lazy(initializer)
