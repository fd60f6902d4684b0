package app.ktx.common.observer.lifecycle.obscure

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper

/** Adds [observer] through its [ObscureDefaultLifecycleObserverWrapper] (removed again by a wrapper of the same observer). */
fun Lifecycle.addObscureObserver(observer: DefaultLifecycleObserver) {
    addObserver(ObscureDefaultLifecycleObserverWrapper(observer))
}
