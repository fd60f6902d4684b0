package app.di.component

import java.util.concurrent.ConcurrentHashMap

/**
 * Application-wide objects stored by their type (AppInitializer stores its AppHolder here).
 */
object ComponentRepository {

    private val components = ConcurrentHashMap<Class<*>, Any>()

    /** Stores [component] under [type]; a second, different one for the same type is refused. */
    @JvmStatic
    fun <T : Any> requireSet(component: T, type: Class<T>) {
        val previous = components.putIfAbsent(type, component)
        check(previous == null || previous === component) { "${type.name} is already set" }
    }

    @JvmStatic
    fun <T : Any> get(type: Class<T>): T? = type.cast(components[type])
}
