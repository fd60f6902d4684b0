/*
 * Forwards fragment creation and enabled-state queries to a held FragmentProvider, logging each
 * call through LogTag. When no provider is held, it logs an error and falls back: createFragment
 * returns null and observeEnabled reports false at once.
 */
package app.log.fragment

import androidx.fragment.app.Fragment
import app.core.ValueHolder
import app.model.ValueConsumer

/**
 * Convenience to access the log fragment provider when available.
 */
class LogFragment private constructor() : ValueHolder<FragmentProvider>(), FragmentProvider {
    override fun createFragment(level: Int, tag: String): Fragment? {
        // The requested level is appended to the end of the second argument.
        LogTag.info(
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 246),
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 19) + level
        )
        // The provider is read once into a local, so the null check and the call use the same
        // value.
        val provider = value
        if (provider == null) {
            LogTag.error(
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 172),
                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 193)
            )
            return null
        }
        return provider.createFragment(level, tag)
    }
    override fun observeEnabled(consumer: ValueConsumer<Boolean?>) {
        LogTag.info(
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 117),
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 104)
        )
        val provider = value
        if (provider == null) {
            LogTag.error(
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 41),
                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 222)
            )
            // Without this answer the consumer would never be called on this path.
            consumer.accept(false)
        } else {
            provider.observeEnabled(consumer)
        }
    }
    companion object LogFragmentHolder {
        /**
         * Because the constructor is private, this lazy instance is the only way to get a
         * LogFragment.
         */
        val instance: LogFragment by lazy { LogFragment() }
        val holder get() = this

        init {
            // decoded value is not used
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 108)
        }
    }
}
