package app.io.filter

import android.util.Log
import java.util.concurrent.locks.ReentrantReadWriteLock

/** The xlog-backed log: the lock that guards its log files, the flush hook, and tagged printers. */
object VLog {

    private const val TAG = "VLog"

    /** Writers of the log files hold the write lock; printers that go through xlog hold the read lock. */
    @JvmField
    val IMPL_LOCK = ReentrantReadWriteLock()

    /** Run after the log files were copied out. */
    @JvmField
    var flushCallback: Runnable? = null

    @JvmStatic
    fun getLogger(tag: String): Logger2.TaggedLogger = Logger2.TaggedLogger(tag)

    @JvmStatic
    fun scoped(tag: String): Logger2.TaggedLogger = Logger2.TaggedLogger(tag)

    @JvmStatic
    fun error(t: Throwable?, message: String?) {
        Log.e(TAG, message.toString(), t)
    }

    @JvmStatic
    fun logError(t: Throwable?, message: String?) {
        Log.e(TAG, message.toString(), t)
    }
}
