/*
 * Callback for a DocumentCleanFragment that reads the model's pageIndex, logs a purchase event
 * whose value depends on that index, and then sets the model's pageNumber to 64.
 */
package app.clean.media.ui

import app.embed.codec.Base64Decrypt
import app.events.AnalyticsTracker

/**
 * 按当前模式上报事件并刷新标题栏操作
 */
class CleanFragmentActionLambda(private val owner: DocumentCleanFragment) : (() -> Unit) {
    override fun invoke() {
        val mode = DocumentCleanFragment.getModel(owner).pageIndex
        val eventString = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 58)
        // Index 2 and index 4 each pick their own decoded value. Every other index uses the third
        // one.
        val valueString = when (mode) {
            2 -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 61)
            4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
            else -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 150)
        }

        AnalyticsTracker.logPurchase(eventString, valueString)
        DocumentCleanFragment.getModel(owner).pageNumber.setValue(64)
    }
}
