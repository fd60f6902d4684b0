/*
 * Keeps one lazily built, lock-guarded shared instance that holds a copy-on-write listener set.
 */
package app.mirorio.bus

import java.util.concurrent.CopyOnWriteArraySet

class SharedBus {
    val listeners = CopyOnWriteArraySet<Any>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SharedBus() }
    }
}
