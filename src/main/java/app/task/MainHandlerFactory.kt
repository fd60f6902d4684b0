/*
 * Supplies the scheduler's handler, a TaskHandler bound to the main looper.
 */
package app.task

import android.os.Handler
import android.os.Looper
import app.page.executor.TaskHandler

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler {
        return TaskHandler(TaskScheduler, Looper.getMainLooper())
    }
}
