package app.gallery.common.coroutine

import app.gallery.preview2.GalleryRemoveAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs the album browser's steps off the main thread (each step moves to the main thread for its views). */
object TaskRunner {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun launch(action: GalleryRemoveAction): Job = scope.launch { action.execute() }
}
