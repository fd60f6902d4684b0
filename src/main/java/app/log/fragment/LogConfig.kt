/*
 * Holds process-wide logging settings in a single lazily created instance, including a keyed map
 * of LifecycleListener entries. The listener property reads through an observable Result2 and
 * gives null when either layer holds nothing.
 */
package app.log.fragment

import java.util.HashMap
import TextUtil.observable.ObservableValue
import android.util.Log
import app.event.bridge.AdSlot
import app.event.bridge.LifecycleListener
import app.font.scale.FontScaleManager
import app.model.Result2

class LogConfig {
    var enabled = false
    val listeners = ObservableValue<Result2<AdSlot>>()

    init {
        // reads the font scale value; the result is not used
        FontScaleManager.instance.scale
    }

    var verbose = true
    /**
     * 180000 ms is three minutes.
     */
    var timeoutMillis = 180000L
    var maxRetries = 1
    var level = Log.DEBUG
    var settings: MutableMap<String, LifecycleListener> = HashMap()

    fun getSetting(key: String): LifecycleListener? = settings[key]
    /**
     * Replaces any existing entry for the key and returns this, so calls can be chained.
     */
    fun putSetting(key: String, value: LifecycleListener): LogConfig {
        settings[key] = value
        return this
    }
    val listener: AdSlot? get() = listeners.value?.value

    companion object {
        val instance: LogConfig by lazy { LogConfig() }
        val holder get() = this

        /**
         * holder, current() and get() all lead to the same lazily created instance.
         */
        fun current() = instance

        fun get() = instance

        init {
            // decoded value is not used
            ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 222)
        }
    }
}
