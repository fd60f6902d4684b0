package app.console.ui

import app.config.online.SessionManager
import app.feed.callback.CommonUtils
import app.textutil.bytecipher.ByteStringDecoder

/**
 * Updates the session manager and shows a toast.
 */
suspend fun AdConfigItem.updateConsoleState() {
    SessionManager.update(true)
    CommonUtils.showToast(
        appContext,
        ByteStringDecoder.decode(byteArrayOf(), 0xFA)
    )
}
