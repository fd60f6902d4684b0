/*
 * Keeps tasks by key in insertion order, and registering an existing key replaces its task but
 * keeps its position.
 */
package app.online

object TaskRegistry {

    @JvmField
    val tasks: LinkedHashMap<String, Task> = LinkedHashMap()

    @JvmStatic
    fun register(key: String, task: Task) {
        tasks[key] = task
    }

    @JvmStatic
    fun unregister(key: String) {
        tasks.remove(key)
    }
}
