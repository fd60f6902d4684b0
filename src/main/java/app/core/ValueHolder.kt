package app.core

/** A facade's current implementation: calls go to [value], and are dropped (or fail) while it is null. */
open class ValueHolder<T> {
    @Volatile
    var value: T? = null
}
