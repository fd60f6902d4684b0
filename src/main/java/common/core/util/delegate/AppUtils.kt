package common.core.util.delegate

/** Property delegates shared by the kits (the tab factory and its defaults). */
object AppUtils {

    /** A value made once, on first read. */
    @JvmStatic
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = lazy(initializer)
}
