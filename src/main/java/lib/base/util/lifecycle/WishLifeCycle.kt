package lib.base.util.lifecycle

/**
 * Lazy values of objects that live as long as their owner's lifecycle (made on the main thread).
 */
object WishLifeCycle {

    @JvmStatic
    fun <T> defaultLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
}
