package app.task

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main-thread task queue that shows one task at a time, highest priority first. */
@RunWith(RobolectricTestRunner::class)
class TaskSchedulerTest {

    private val ran = ArrayList<String>()

    private fun task(name: String, priority: Int) = Task(name, priority).also { it.runnable = Runnable { ran.add(name) } }

    @Before
    fun setUp() {
        TaskScheduler.queue.clear()
    }

    @Test
    fun tasksRunOneAtATimeAndTheNextStartsWhenTheRunningOneIsRemoved() {
        val first = task("first", 2)
        TaskScheduler.enqueue(first)
        assertEquals(listOf("first"), ran)

        val second = task("second", 1)
        TaskScheduler.enqueue(second)
        assertEquals("waits while the first is still queued", listOf("first"), ran)

        TaskScheduler.removeTasksWithId(first.id)
        assertEquals("priority 1 starts after a short delay", listOf("first"), ran)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf("first", "second"), ran)
        assertEquals(2, second.state)
    }

    @Test
    fun aTaskThatIsNeverRemovedIsDroppedAfterFourMoreAttempts() {
        val stuck = task("stuck", 3)
        TaskScheduler.enqueue(stuck)
        val waiting = listOf(task("w1", 2)) + (2..5).map { task("w$it", 1) }
        waiting.take(4).forEach { TaskScheduler.enqueue(it) }
        assertEquals(listOf("stuck"), ran)

        TaskScheduler.enqueue(waiting[4])
        assertEquals(listOf("stuck", "w1"), ran)
        assertEquals(false, TaskScheduler.queue.contains(stuck))
    }
}
