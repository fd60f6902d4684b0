package app.property.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Reads from valueProvider first and falls back to defaultValueProvider when that yields null.
class FallbackProperty<T>(val defaultValueProvider: Callable<T>, val valueProvider: Callable<T>) :
    ReadWriteProperty<Any?, T> {
    var cachedValue: T? = null
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (cachedValue == null) {
            cachedValue = valueProvider.call()
        }
        if (cachedValue == null) {
            cachedValue = defaultValueProvider.call()
        }
        return cachedValue!!
    }
}
