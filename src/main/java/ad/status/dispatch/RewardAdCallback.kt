/*
 * Turns one ad slot's listener callbacks into status reports. Each event logs a message tagged
 * with the slot id and the inherited elapsed time, then sends one AdStatus through the inherited
 * dispatchStatus. The load and show-failure events report only while the inherited paused flag is
 * clear, and close lets callers end the slot with a reason.
 */
package ad.status.dispatch

import ad.manager.AdRecord
import ad.manager.AdStrategyManager.AdStatusListener
import app.log.core.log
import app.ad.slot.cache.DefaultPlacement
import app.util.embed.codec.strings.decodeAndDecrypt
import app.util.format.builder.appendDecodedText
import app.util.format.builder.appendDecodedValue
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import embed.strings.decodeText

open class RewardAdCallback(val slotId: String):AdLoaderBase(),AdStatusListener {
    /**
     * The tag is built once per instance from a decoded prefix, the slot id and a closing bracket,
     * so each log line names its slot.
     */
    val tag = decodeAndDecrypt(byteArrayOf(),152) + slotId +"]"

    override fun onOpen(param: ADParam?) {
        DefaultPlacement.log(tag,appendDecodedText(byteArrayOf(),57, StringBuilder().append(decodeAndDecrypt(byteArrayOf(),100)).append(elapsedTime)))
        dispatchStatus(AdStatus.REWARD)
    }


    override fun onFail(param: ADParam?) {
        DefaultPlacement.log(tag, appendDecodedValue(byteArrayOf(),14, StringBuilder().append(decodeAndDecrypt(byteArrayOf(),218)).append(elapsedTime)))
        dispatchStatus(AdStatus.CLICK)

    }
    override fun onLoaded(
        param: ADParam?,
        record: AdRecord?,
    ) {

        DefaultPlacement.log(tag,decodeAndDecrypt(byteArrayOf(),95)+elapsedTime + decodeAndDecrypt(byteArrayOf(),19) + record?.toJson())

        // This step is skipped while paused, so a load finishing during a pause is logged but
        // reports no status.
        if (!paused.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }
    override fun onClick(param: ADParam?) {
        DefaultPlacement.log(tag,appendDecodedText(byteArrayOf(),84, StringBuilder().append(decodeText(byteArrayOf(),231)).append(elapsedTime)))
        dispatchStatus(AdStatus.CLOSE)

    }
    override fun onClose(param: ADParam?) {
        DefaultPlacement.log(tag,appendDecodedText(byteArrayOf(),62, StringBuilder().append(decodeAndDecrypt(byteArrayOf(),153)).append(elapsedTime)))
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onTimeout() {
        DefaultPlacement.log(tag, appendDecodedText(byteArrayOf(),195, StringBuilder().append(decodeAndDecrypt(byteArrayOf(),99)).append(elapsedTime)))
        // Timeout and close are the only handlers here that pass a reason string along with their
        // status.
        dispatchStatus(AdStatus.ERROR, decodeAndDecrypt(byteArrayOf(),123))
    }

    /**
     * This uses the same paused check as onLoaded, but the record cannot be null here, so its JSON
     * is logged without a null check.
     */
    fun onRecordShowFailed(record: AdRecord) {
        DefaultPlacement.log(tag, decodeAndDecrypt(byteArrayOf(),201)+ elapsedTime + decodeText(byteArrayOf(),82) + record.toJson())
        if (!paused.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    /**
     * JvmOverloads gives Java callers a no-argument close that uses the decoded default reason.
     */
    @JvmOverloads
    fun close(reason: String = decodeAndDecrypt(byteArrayOf(),215)){
        DefaultPlacement.log(tag,
            appendDecodedText(byteArrayOf(),118, StringBuilder().append(decodeAndDecrypt(byteArrayOf(),225)).append(elapsedTime)))
        dispatchStatus(AdStatus.CLOSE, reason)
    }
}
