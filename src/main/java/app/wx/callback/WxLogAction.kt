/*
 * Singleton function object that logs one fixed info message through the WXManager logger and
 * ignores the KvEntity it receives.
 */
package app.wx.callback

import app.cache.dao.KvEntity
import com.mc.cpyr.wxsdk.WXManager
import o0Ooo0O0.oo0oOoo0.o0Ooo00

object WxLogAction : (KvEntity?) -> Unit {
    override fun invoke(entity: KvEntity?) {
        WXManager.Companion.getLogger(WXManager.Companion).info(
            o0Ooo00.oo00ooO0(
                ByteArray(0),
                92
            )
        )
    }
}
