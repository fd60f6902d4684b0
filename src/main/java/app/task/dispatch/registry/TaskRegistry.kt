/*
 * Keeps one shared registry of JunkExecutor tasks keyed by priority and starts background work for
 * them through CoroutineLauncher. Tasks registered by addTask or runTask share one map, and
 * updateTasks acts only on a priority already stored there. launch walks a task's pending items on
 * the IO dispatcher and passes each selected item from the returned Sections to the caller.
 */
package app.task.dispatch.registry

import android.util.Log
import app.file.storage.CoroutineLauncher
import app.junk.clean.cleanJunk
import app.junk.clean.DocumentCleaner as JunkExecutor
import app.junk.clean.JunkExecutorCoroutine
import app.junk.clean.JunkScanLambda
import app.model.MediaItem2 as MediaItem
import app.model.MediaQueue as ScanResult
import app.model.Section
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import io.reactivex.rxjava3.functions.Consumer

class TaskRegistry {

    /**
     * Keyed by priority, so a second task with the same priority replaces the first.
     */
    private val taskMap by lazy { mutableMapOf<Int, JunkExecutor>() }

    companion object {
        /**
         * Synchronized lazy initialization gives every caller the same registry.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TaskRegistry() }

        @JvmName("registry")
        fun getInstance(): TaskRegistry = instance
    }

    /**
     * Returns the backing map itself, so writes through tasks change the registry.
     */
    val tasks: MutableMap<Int, JunkExecutor> get() = taskMap

    fun addTask(task: JunkExecutor) {
        tasks[task.priority] = task
        // The task is stored before the launch, so it can already be found by priority while its
        // scan runs.
        CoroutineLauncher.launch {
            JunkScanLambda(task)()
        }
    }

    fun updateTasks(priority: Int, selected: List<MediaItem>) {
        // For an unknown priority nothing is launched and no error is raised.
        val task = taskMap[priority]
        if (task != null) {
            CoroutineLauncher.launch {
                cleanJunk(task, selected)
            }
        }
    }

    suspend fun runTask(task: JunkExecutor, callback: (ScanResult) -> Unit) {
        taskMap[task.priority] = task
        withContext(Dispatchers.IO) {
            JunkExecutorCoroutine(task, callback)
        }
    }

    fun launch(task: JunkExecutor, callback: (MediaItem) -> Unit) {
        CoroutineLauncher.launch {
            withContext(Dispatchers.IO) {
                // A null or empty pending list logs and ends this run without touching the running
                // flag.
                if (task.pendingItems.isNullOrEmpty()) {
                    Log.d(
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 129),
                        ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(ByteArray(0), 147)
                    )
                    return@withContext
                }

                if (task.running.get()) {
                    Log.d(
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 199),
                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(ByteArray(0), 210)
                    )
                    return@withContext
                }

                try {
                    task.pendingItems!!.forEach {
                        // Items are submitted only while accepting is true, and running is set on
                        // the first accepted item.
                        if (task.accepting.get()) {
                            task.running.set(true)
                            // Null results and Sections with null items are skipped, and only
                            // items the task reports as selected reach the callback.
                            it.supportsCallback(Consumer { result ->
                                val r = result as Section?
                                r?.items?.let {
                                    it.forEach {
                                        // 获取select信息
                                        if (task.isSelected(it)) {
                                            callback.invoke(it)
                                        }
                                    }
                                }
                            }
                            )
                        }
                    }
                } finally {
                    // The finally block clears running even if the loop throws, so that a later
                    // launch call does not return early at the running check.
                    task.running.set(false)
                }
            }
        }
    }
}
