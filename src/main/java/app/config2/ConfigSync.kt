/*
 * Each method passes one fixed string to EventDispatcher.onNotice. The two methods differ only in
 * which decoder call builds that string.
 */
package app.config2

import android.content.Context
import app.base.ui.AppComponentHolder
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt

object ConfigSync {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    fun syncRemoteConfig() {
        val str = Base64Decrypt.decrypt(byteArrayOf(), 65)
        EventDispatcher.onNotice(str)
    }

    fun syncLocalConfig() {
        val str = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 174)
        EventDispatcher.onNotice(str)
    }
}
