/*
 * Rx error handler for a WXManager flow that logs the throwable's message, then asks the manager
 * to retry or reports failure code -105 to the optional callback.
 */
package app.wx.callback

import app.embed.codec.Base64Decrypt
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class WxErrorConsumer<T>(
        val manager: WXManager,
        val shouldRetry:Boolean,
        val callback: WXManager.ResultListener?
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        WXManager.Companion.getLogger(WXManager.Companion).error(
            Base64Decrypt.decodeAndDecrypt(
                ByteArray(0),
                54
            ) + throwable.message
        )
        // shouldRetry is fixed at construction, so every error here takes the same branch.
        if (shouldRetry) {
            WXManager.retry(manager)
        } else {
            // With a null callback the failure is only logged.
            callback?.onComplete(
                -105,
                null
            )
        }
    }
}
