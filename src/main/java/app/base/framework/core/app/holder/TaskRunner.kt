package app.base.framework.core.app.holder

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs tasks on the main thread for [owner]: a task runs if the owner is started by then, else it is dropped. */
class TaskRunner(private val owner: LifecycleOwner) {

    private val handler = Handler(Looper.getMainLooper())

    fun post(task: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                task.run()
            }
        }
    }
}
