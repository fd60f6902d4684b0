package app.lifecycle.callback

import androidx.lifecycle.DefaultLifecycleObserver

/** Callbacks of a view's lifecycle. */
typealias ViewLifecycleCallback = DefaultLifecycleObserver
