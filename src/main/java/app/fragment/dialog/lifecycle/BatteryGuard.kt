package app.fragment.dialog.lifecycle

import app.config.online.RemoteConfig
import app.config.online.SessionManager
import app.embed.codec.Base64Decrypt
import java.util.concurrent.atomic.AtomicBoolean

class BatteryGuard private constructor() {

    companion object {
        val instance: BatteryGuard by lazy { BatteryGuard() }

        // 类加载时执行一次解码，结果不保留
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 207)
        }
    }

    private val started = AtomicBoolean(false)

    /** Once per process: every online config from now on posts the news slot (BatteryObserver). Main thread. */
    fun start() {
        if (started.compareAndSet(false, true)) {
            SessionManager.sessionCache.observeForever(BatteryObserver<RemoteConfig>(this))
        }
    }
}
