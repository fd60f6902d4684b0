/*
 * Sorts tasks in descending priority, so higher-priority tasks come first.
 */
package app.task

object PriorityComparator : Comparator<Task> {
    override fun compare(first: Task, second: Task): Int {
        return second.priority - first.priority
    }
}
