package base.common.util

/**
 * Compiled Kotlin's boxing of a float, as the ad range parser calls it on each parsed eCPM value, and its `lazy`, as
 * the feed's API clients make their services.
 */
object CollectionUtils {
    object AppUtils {
        @JvmStatic
        fun fromFloat(primitive: Float): Float = primitive

        /** Kotlin's sortWith of a mutable list, as the device-info encryptor orders its parameters. */
        @JvmStatic
        fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)

        @JvmStatic
        fun <T> createLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
    }
}
