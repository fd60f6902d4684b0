package app.coroutines

import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

/** The app's coroutine dispatchers. */
object DispatcherTypes {
    /** One background thread: work sent here runs in order. */
    val SINGLE = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /** The pool for blocking work (database, files). */
    val IO = kotlinx.coroutines.Dispatchers.IO
}
