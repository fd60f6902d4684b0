package app.util.files

import android.os.HandlerThread

/**
 * The app's shared background thread with a looper, started on first use.
 */
object WorkerThreads {

    @JvmField
    val handlerThreadLazy: Lazy<HandlerThread> = lazy {
        HandlerThread("app-worker").apply { start() }
    }
}
