/*
 * Runs queued tasks on the main thread. enqueue adds a task and dispatches the queue head.
 * dispatch runs a state-1 task, defers it through a what-1 message that handleMessage dispatches
 * again, or counts attempts on a non-ready head until it is dropped. The queue, handler and
 * counter are shared object state.
 */
package app.task

import android.os.Handler
import android.os.Message
import app.io.filter.Logger2
import app.text.TextCipher
import embed.codec.StringCipher
import java.util.PriorityQueue

object TaskScheduler : Handler.Callback {
    /**
     * The factory objects serve as lazy initializers, so queue and handler are built on first
     * access.
     */
    val queue: PriorityQueue<Task> by lazy(PriorityQueueFactory)
    val handler: Handler by lazy(MainHandlerFactory)

    val encodedName = decode(byteArrayOf(), 0x87)
    val logger = Logger2.create(decode(byteArrayOf(), 0xba))

    private var dispatchCount = 0

    /**
     * Every message counts as handled. Only what 1 carries a task, which is dispatched again with
     * fromHandler true so it skips the delay.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            logger.log(decode(byteArrayOf(), 0x18) + msg.obj)
            val task = msg.obj as Task
            dispatch(task, true)
        }
        return true
    }

    fun enqueue(task: Task) {
        logger.log(decode(byteArrayOf(), 0x20) + task)

        synchronized(TaskScheduler) {
            queue.add(task)
        }

        // The head may differ from the task just added.
        val peekTask = queue.peek()
        if (peekTask != null) {
            dispatch(peekTask, false)
        }
    }

    fun dispatch(nextTask: Task, fromHandler: Boolean) {
        if (nextTask.state == 1) {
            dispatchCount = 0
            // Only a priority-1 task on its first pass waits 0x96 ms, which is 150.
            val delay = if (fromHandler || nextTask.priority != 1) 0L else 0x96L

            logger.log(decode(byteArrayOf(), 0x97) + ",$nextTask" + decode(byteArrayOf(), 0xa1) + delay)

            if (delay == 0L) {
                // A queued task with a higher priority value blocks this one, and nothing runs.
                val shouldQueue = queue.any { it.priority > nextTask.priority }

                if (shouldQueue) {
                    logger.log(decode(byteArrayOf(), 0x97) + " ${nextTask.name} " + decode(byteArrayOf(), 0x2c))
                    return
                }

                logger.log((TextCipher.decode(byteArrayOf(), 0xc6) + nextTask.state) + StringCipher.decode(byteArrayOf(), 0xe1) + nextTask)

                if (nextTask.state == 1) {
                    logger.warn(nextTask.toString() + TextCipher.decode(byteArrayOf(), 0x58))
                    // State becomes 2 before running, so a nested dispatch of this still-queued
                    // task won't run it again.
                    nextTask.state = 2
                    nextTask.runnable?.run()
                }
            } else {
                val msg = handler.obtainMessage(1)
                msg.obj = nextTask
                handler.sendMessageDelayed(msg, delay)
            }
        } else {
            // The count goes from 0 to 4 over four calls. The fifth call, which sees 4, removes
            // the task.
            if (dispatchCount > 0x03) {
                logger.log(StringCipher.decode(byteArrayOf(), 0x99))
                removeTasksWithId(nextTask.id)
            } else {
                dispatchCount++
            }

            logger.log((decode(byteArrayOf(), 0x12) + " ") + nextTask + TextCipher.decode(byteArrayOf(), 0x9b) + dispatchCount)
        }
    }

    fun removeTasksWithId(taskId: Int) {
        val iterator = queue.iterator()
        var removed = false
        // Stops at the first match, so each call removes at most one task.
        while (iterator.hasNext() && !removed) {
            val task = iterator.next()
            if (task.id == taskId) {
                logger.log(decode(byteArrayOf(), 0xf7) + task)
                iterator.remove()
                removed = true
            }
        }

        logger.log(decode(byteArrayOf(), 0xc0) + " $taskId")

        val nextTask = queue.peek()
        if (nextTask != null) {
            dispatch(nextTask, false)
        }
    }

    // Undoes the chained XOR: each byte is XORed with the one before it, the first byte with the key.
    private fun decode(bytes: ByteArray, key: Int): String {
        if (bytes.isEmpty()) return ""
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
