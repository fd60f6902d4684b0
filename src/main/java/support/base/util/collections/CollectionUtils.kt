package support.base.util.collections

/** Compiled Kotlin's toList of a collection, as the speed-test card copies its scene ids. */
object CollectionUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
