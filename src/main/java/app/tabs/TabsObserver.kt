package app.tabs

import app.analytics.EventLogger
import app.embed.codec.Base64Decrypt
import com.tz.gg.kits.newtab.TabsManager
import androidx.lifecycle.Observer

/**
 * Logs each received value, including null, then calls refreshTabs on the given TabsManager
 * whatever that value is.
 */
class TabsObserver<T>(val manager: TabsManager) : Observer<Boolean> {

    override fun onChanged(isVisible: Boolean?) {
        EventLogger.logError(Base64Decrypt.decodeAndDecrypt(ByteArray(0), 57), "${Base64Decrypt.decodeAndDecrypt(ByteArray(0), 102)}$isVisible")
        manager.refreshTabs()
    }
}
