/*
 * Logs each ad result through a secondary session, then by the result's status ordinal dispatches
 * an event with the view model's params; ordinal 4 also clears isKots on activities implementing
 * KotsCallback.
 */
package app.ad.callback

import androidx.fragment.app.FragmentActivity
import app.ad.slot.cache.model.AdResult
import app.codec.buffer.BufferDecoder
import app.debug.cache.EventDispatcher
import app.kots.KotsCallback
import app.lockscreen.ui.SessionFactory
import app.model.ValueConsumer
import app.text.convert.ByteStrings

/**
 * 广告结果回调，记录日志并分发事件
 */
class ErrorDialogConsumer<T>(
    private val owner: PopupViewModel,
    private val activity: FragmentActivity
): ValueConsumer<T> {

    override fun accept(value: T) {

        val result = value as AdResult<*>
        val logger = SessionFactory.createSecondarySession()
        val bytes = byteArrayOf()
        // The log text is read from this array as UTF-8 right after decoding into it, so the
        // decode call must stay before the log line.
        BufferDecoder.decode(bytes, 190)
        logger.log("${PopupViewModel.logPrefix} ${String(bytes, Charsets.UTF_8)}$result")
        when (result.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(ByteStrings.fromBytes(eventBytes, 32, eventBytes, Charsets.UTF_8), owner.getParams())
            }
            4 -> {
                EventDispatcher.dispatchEvent(BufferDecoder.pooledString(), owner.getParams())
                if (activity is KotsCallback) {
                    activity.isKots = false
                }
            }
        }
    }

}
