package app.fragment.dialog.lifecycle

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
}
