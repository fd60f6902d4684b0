/*
 * Defines a unit of work with a boolean result, plus a mutable box holding any value.
 */
package app.gallery.recycle.task

interface Task {
    fun run(): Boolean

    class ValueHolder(var value: Any)

}
