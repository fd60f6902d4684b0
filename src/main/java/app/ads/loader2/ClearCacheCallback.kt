/*
 * Handler callback that logs, starts loadAndShow on the IO dispatcher without waiting for it, then
 * schedules the next check after the cache timeout.
 */
package app.ads.loader2

import android.os.Handler
import android.os.Message
import app.lockscreen.ui.SessionFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import util.text.StringUtil

object ClearCacheCallback : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val session = SessionFactory.instance.createFallbackSession()
        session.debug(
            StringUtil.decode(byteArrayOf(), 0x65)
        )
        GlobalScope.launch(Dispatchers.IO) { AdLoader.loadAndShow() }
        AdLoader.scheduleNextCheck(AdLoader.getCacheTimeoutMillis())
        // Returning true marks the message as handled.
        return true
    }
}
