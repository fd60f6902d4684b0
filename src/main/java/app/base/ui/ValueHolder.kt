/*
 * A lifecycle callback that also exposes a value supplied by subclasses.
 */
package app.base.ui

abstract class ValueHolder<T> : LifecycleCallback {
    abstract fun getValue(): T
}
