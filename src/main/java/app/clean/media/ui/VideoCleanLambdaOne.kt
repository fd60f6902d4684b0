/*
 * Callback for a VideoCleanFragment that reads the model's pageIndex, logs a screen event whose
 * value depends on that index, and then sets the model's pageNumber to 1.
 */
package app.clean.media.ui

import app.embed.codec.Base64Decrypt
import app.events.AnalyticsTracker
import com.vellafen.module.cyleLor.VideoCleanFragment

/**
 * 按当前模式上报事件并刷新标题栏操作
 */
class VideoCleanLambdaOne(private val owner: VideoCleanFragment) : (() -> Unit) {
    override fun invoke() {
        val mode = VideoCleanFragment.getModel(owner).pageIndex
        val eventString = TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 231)
        // Index 2 and index 4 select their own values. Any other index, including unexpected ones,
        // falls through to the shared default.
        val valueString = when (mode) {
            2 -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 61)
            4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
            else -> TextUtil.ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 150)
        }
        AnalyticsTracker.logScreen(eventString, valueString)
        VideoCleanFragment.getModel(owner).pageNumber.setValue(1)
    }
}
