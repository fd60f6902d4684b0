package app.util.android.ext.lifecycle.observe

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Adds [observer] to this lifecycle. */
fun Lifecycle.addLifecycleObserver(observer: LifecycleObserver) = addObserver(observer)
