package lib.common.base.util

/**
 * Small app-wide helpers of the base layer.
 */
object AppUtils {

    /** Set by AppInitializer.onCreate. */
    @JvmStatic
    var adSlotId: Any? = null

    /** A lazy value, made once on first use by whichever thread gets there first. */
    @JvmStatic
    fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
