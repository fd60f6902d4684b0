/*
 * Logs the same purchase event name as ClearFailureAction with the same page label, so the two
 * actions differ only in the page number they set, here 32.
 */
package app.clean.media.ui

import app.embed.codec.Base64Decrypt
import app.events.AnalyticsTracker

class ClearRetryAction(private val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val mode = fragment.mModel.pageIndex
        val eventName = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 58)
        // Only pageIndex 2 and 4 get dedicated labels; every other value, including 0, uses the
        // default one.
        val modeLabel = when (mode) {
            2 -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 61)
            4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
            else -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 150)
        }
        AnalyticsTracker.logPurchase(eventName, modeLabel)
        val state = 32
        fragment.mModel.pageNumber.setValue(state)
    }
}
