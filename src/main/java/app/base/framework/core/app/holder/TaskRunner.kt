package app.base.framework.core.app.holder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.sdk.common.core.utils.MainThreadHandler

/** Runs tasks on the main thread for [owner]: a task runs if the owner is started by then, else it is dropped. */
class TaskRunner(private val owner: LifecycleOwner) {

    private val handler = MainThreadHandler.HANDLER

    fun post(task: Runnable) {
        handler.post {
            if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                task.run()
            }
        }
    }
}
