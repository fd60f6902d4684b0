/*
 * Start and stop notifications, each carrying an untyped owner.
 */
package app.base.ui

interface LifecycleCallback {
    fun onStarted(owner: Any)

    fun onStopped(owner: Any)
}
