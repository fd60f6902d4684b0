package app.di.component

import java.util.concurrent.ConcurrentHashMap

/**
 * Application-wide objects stored by their type (AppInitializer stores its AppHolder here).
 */
object ComponentRepository {

    private val components = ConcurrentHashMap<Class<*>, Any>()

    /** Stores [component] under [type], in place of an earlier one (a new application instance brings its own). */
    @JvmStatic
    fun <T : Any> requireSet(component: T, type: Class<T>) {
        components[type] = component
    }

    @JvmStatic
    fun <T : Any> get(type: Class<T>): T? = type.cast(components[type])
}
