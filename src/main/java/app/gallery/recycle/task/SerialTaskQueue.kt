package app.gallery.recycle.task

import app.embed.codec.Base64Decrypt
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialTaskQueue {

    companion object {
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 162)
        }
    }
    var queue: Queue<Task>? = LinkedBlockingDeque()

    var idle = true


    // When idle, runs the task and then every task queued meanwhile; otherwise only queues it.
    fun enqueue(task: Task) {
        if (queue?.isEmpty() == true && idle) {
            queue?.offer(task)
            idle = false
            while (true) {
                queue?.poll()?.run() ?: break
            }
            idle = true
        } else {
            queue?.offer(task)
        }
    }
}
