package ad.status.dispatch

import android.os.Handler
import android.os.Looper
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class AdLoaderBase  : BaseLoadTask() {
    val mainHandler = Handler(Looper.getMainLooper())
    val startTime = System.currentTimeMillis()

    val isStarted = AtomicBoolean(false)
    val isEnded = AtomicBoolean(false)

    val isLoaded = AtomicBoolean(false)
    val isLoadFailed = AtomicBoolean(false)

    var isPaused = AtomicBoolean(false)
    var isShown = AtomicBoolean(false)
    var isClicked = AtomicBoolean(false)
    var isClosed = AtomicBoolean(false)

    var isDestroyed = AtomicBoolean(false)

    companion object {
        init {
            o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 111)
        }
    }

    fun dispatchStatus(status: AdStatus, msg: String = "") {
        val handle = AdStatusDispatcher(status, this, msg)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            handle.accept(true)
        } else {
            // 若当前线程非主线程，投到主线程执行
            mainHandler.post { handle.accept(true) }
        }
    }

    fun getElapsedTime(): Long = System.currentTimeMillis() - startTime

    open fun onStatusChanged(status: AdStatus, msg: String) {}


}
