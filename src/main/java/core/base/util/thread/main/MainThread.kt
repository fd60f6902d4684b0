package core.base.util.thread.main

import android.os.Handler
import app.sdk.common.core.utils.MainThreadHandler

/** The main thread's handler, for work that arrives on other threads (the web page's JS bridge). */
object MainThread {
    @JvmStatic
    fun get(): Handler = MainThreadHandler.HANDLER
}
