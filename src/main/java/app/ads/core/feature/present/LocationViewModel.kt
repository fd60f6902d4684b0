package app.ads.core.feature.present

import android.os.Bundle
import app.task.Task
import app.task.TaskScheduler

class LocationViewModel(
    private val bundle: Bundle,
    private val task: Runnable
) : Runnable {

    override fun run() {
        // Undo the chained XOR encoding of the task name
        val bytes = byteArrayOf()
        for (index in 14 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 190).toByte()
        val task = Task(String(bytes, Charsets.UTF_8), 1)
        bundle.putInt(TaskScheduler.encodedName, task.id)
        task.runnable = this.task
        TaskScheduler.enqueue(task)
    }
}
