/*
 * Starts DPSdk with a fixed config and caps how often that is tried. Each init call raises a
 * shared counter. From the fourth call on, it logs the attempt count and returns without
 * initializing.
 */
package app.ui.activity.dpsdk

import android.content.Context
import app.log.fragment.LogTag
import app.log.core.log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import TextUtil.observable.ObservableValue
import java.util.concurrent.atomic.AtomicInteger

object DpSdkInitializer {

    /**
     * Raised atomically on every call, including rejected ones, and never reset here.
     */
    val initAttempts = AtomicInteger(0)
    @JvmField
    val resultFlow = ObservableValue<Boolean>()

    init {
        // Decoded value is not kept
        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 158)
    }

    @JvmStatic
    fun init(context: Context) {
        // getAndIncrement returns the old value. Calls 1 to 3 see 0, 1 and 2 and go on. Call 4
        // sees 3, logs and returns.
        val currentAttempts = initAttempts.getAndIncrement()
        if (currentAttempts >= 3) {
            val tag = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 190)
            val message = StringBuilder()
                .append(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 69))
                .append(currentAttempts)
            LogTag.instance.log(
                tag,
                ooOoo.OOO0.oO00ooO0.o0Ooo00.o0Ooo00.o0OOooOO(byteArrayOf(), 107, message)
            )
            return
        }

        // Turns debug on and AppLog init off, and sends the init outcome to
        // SdkInitListener.INSTANCE.
        val dpSdkConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(SdkInitListener.INSTANCE)
            .build()
        // The second argument is the result of oo00ooO0 with 19.
        DPSdk.init(context, o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 19), dpSdkConfig)
    }
}
