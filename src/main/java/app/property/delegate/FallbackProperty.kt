/*
 * Caches one value and, while the cache is null, asks valueProducer first and then defaultValue on
 * each read; a set value replaces the cache directly.
 */
package app.property.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Reads from valueProducer first and falls back to defaultValue when that yields null.
open class FallbackProperty<T>(val defaultValue: Callable<out T?>, val valueProducer: Callable<out T?>) :
    ReadWriteProperty<Any?, T> {
    var cachedValue: T? = null
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cachedValue == null) {
            cachedValue = valueProducer.call()
        }
        if (cachedValue == null) {
            cachedValue = defaultValue.call()
        }
        // If both producers yield null, the !! throws NullPointerException and the cache stays
        // null for the next read.
        return cachedValue!!
    }
}
