package app.util

/** Receives one result, which may be null. */
fun interface ResultCallback<T> {
    fun accept(value: T?)
}
