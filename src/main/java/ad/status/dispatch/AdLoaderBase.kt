/*
 * Base for load tasks that holds lifecycle flags and a start timestamp and delivers each status
 * change on the main thread.
 */
package ad.status.dispatch

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdLoaderBase  : BaseLoadTask() {
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Captured at construction; elapsedTime measures from here, for example a task built at 1000
     * and read at 1450 gives 450.
     */
    val startTime = System.currentTimeMillis()

    @JvmField val started = AtomicBoolean(false)
    @JvmField val ended = AtomicBoolean(false)

    @JvmField val loaded = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)

    @JvmField var paused = AtomicBoolean(false)
    @JvmField var shown = AtomicBoolean(false)
    @JvmField var clicked = AtomicBoolean(false)
    @JvmField var closed = AtomicBoolean(false)

    @JvmField var destroyed = AtomicBoolean(false)

    companion object {
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 111)
        }
    }

    fun dispatchStatus(status: AdStatus, msg: String = "") {
        val handle = AdStatusDispatcher(status, this, msg)
        // On the main thread the status is handled at once, so a caller sees its effect on return;
        // elsewhere it runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handle.accept(true)
        } else {
            // 若当前线程非主线程，投到主线程执行
            mainHandler.post { handle.accept(true) }
        }
    }

    val elapsedTime: Long get() = System.currentTimeMillis() - startTime

    /**
     * Does nothing by default; subclasses override it to react to status changes.
     */
    open fun onStatusChanged(status: AdStatus, msg: String) {}


}
