package app.lifecycle.observer

/** The lifecycle callbacks by owner (onStart(owner), onStop(owner) ...) are androidx's DefaultLifecycleObserver. */
typealias LifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
