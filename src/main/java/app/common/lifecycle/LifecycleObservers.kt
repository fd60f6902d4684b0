package app.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Adds [observer] to [lifecycle]. */
fun addLifecycleObserver(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)
