/*
 * Listener contract: onResult reports success with an optional error, and onComplete signals the
 * end.
 */
package app.base.callback

interface Callback2 {
    fun onResult(isSuc: Boolean, msg: Throwable?)
    fun onComplete();

}
