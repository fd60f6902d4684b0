/*
 * Startup callback whose only work is in initSdks, which writes four key/value pairs into the
 * KeyValueConfig singleton through chained put calls. The other lifecycle hooks are empty, and the
 * priority and lazy flag are constants.
 */
package startup.callback.sdk

import android.app.Application
import android.content.Context
import com.common.text.codec.bytes.StringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import com.module.feature.sdk.config.core.KeyValueConfig

class SdkConfigAppCallback : IAppCallback {
    override fun onBaseContextAttached(application: Application, base: Context) {}
    override fun onMainProcessStart(application: Application) {}

    // 初始化sdk
    override fun initSdks(application: Application) {
        // Both keys and values come from decoding routines at run time; the chaining relies on
        // each put returning an object that accepts another put.
        KeyValueConfig
            .getInstance()
            .put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 58), StringDecoder.decode(byteArrayOf(), 83))
            .put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 156), StringDecoder.decode(byteArrayOf(), 149))
            .put(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 215), o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 169))
            .put(StringDecoder.decode(byteArrayOf(), 33), o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 119))
    }

    // 应用切换前后台
    override fun onAppForeground(application: Application) {}

    // 内存不足
    override fun onMemoryTrim(application: Application, level: Int) {}

    // 应用启动优先级
    override fun getPriority(): Int {
        // A fixed priority of 0 is reported whatever the application state.
        return 0
    }

    // 懒加载处理
    override fun isLazyInit(): Boolean {
        // Constant false, so this callback never reports itself as lazily initialised.
        return false
    }
}
