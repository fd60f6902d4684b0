package app.junk.clean

import app.model.MediaQueue
import app.model.Section
import io.reactivex.rxjava3.functions.Consumer

/**
 * Runs the cleaner's scanners one after another and hands [callback] what they found, without touching the
 * cleaner's observed queue (TaskRegistry.runTask: the scene cards size their junk with it). Stops early once the
 * cleaner no longer accepts work.
 */
internal fun JunkExecutorCoroutine(task: DocumentCleaner, callback: (MediaQueue) -> Unit) {
    val result = MediaQueue(version = 0L, items = ArrayList())
    task.pendingItems?.forEach { scanner ->
        if (task.accepting.get()) {
            scanner.supportsCallback(Consumer<Section> { section ->
                result.items?.add(section)
                result.version += section.id
            })
        }
    }
    callback(result)
}
