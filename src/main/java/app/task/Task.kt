/*
 * Holds a named, prioritised task along with a mutable state and an optional runnable.
 */
package app.task

import app.embed.text.StringBuilders
import java.util.concurrent.atomic.AtomicInteger

class Task(val name: String, val priority: Int) {
    /**
     * The id is drawn from a counter shared by all tasks and starting at 1, so two equal tasks
     * still get different ids.
     */
    val id = idCounter.getAndIncrement()
    var state: Int = 1
    var runnable: Runnable? = null

    /**
     * The output includes hashCode(), which is the same for equal tasks, alongside the id, which
     * is not.
     */
    override fun toString(): String {
        return StringBuilders.startWith('{')
            .append(name)
            .append(':')
            .append(priority)
            .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 241))
            .append(id)
            .append(':')
            .append(this.hashCode())
            .append('}')
            .toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is Task) {
            // Equality ignores id, state and runnable, which matches hashCode, since that also
            // uses only name and priority.
            return name == other.name && priority == other.priority
        }
        return false
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + priority
    }

    companion object {
        val idCounter: AtomicInteger = AtomicInteger(1)
    }
}
