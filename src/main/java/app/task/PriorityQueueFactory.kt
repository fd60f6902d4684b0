/*
 * Builds the task queue, ordered by PriorityComparator, initial capacity five.
 */
package app.task

import java.util.PriorityQueue

object PriorityQueueFactory : () -> PriorityQueue<Task> {
    override fun invoke(): PriorityQueue<Task> {
        return PriorityQueue(5, PriorityComparator)
    }
}
