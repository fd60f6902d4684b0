package shared.util.common.callback

/** A call made on each registered callback. */
interface ResultCallback {
    fun accept(callback: Any?)
}
