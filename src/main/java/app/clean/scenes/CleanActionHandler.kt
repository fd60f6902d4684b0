/*
 * Handles a selected Envelope by caching its meta in TimedCache, navigating through ARouter, then
 * logging an analytics event. These three steps run in that order on every call. The route gets
 * the envelope type and the fragment's cleanType as int extras. The event name comes from the
 * envelope type, and the event action comes from cleanType.
 */
package app.clean.scenes

import app.base.timeout.TimedCache
import app.cleanup.model.Envelope
import app.embed.codec.Base64Decrypt
import app.events.AnalyticsTracker
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.tx.TxCleanFragment
import lib.text.ByteStringDecoder

class CleanActionHandler(private val fragment: TxCleanFragment) : (Envelope) -> Unit {
    override fun invoke(envelope: Envelope) {
        // meta is force-unwrapped, so an envelope without meta throws here, before any navigation
        // or logging.
        TimedCache.getInstance().put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 183), envelope.meta!!)
        ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 216))
            .withInt(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 203), envelope.type)
            .withInt(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 221), fragment.cleanType)
            .navigation()
        val cleanType = fragment.cleanType
        // Only types 2, 3 and 4 log an event, and any other type navigates without logging. The
        // branches differ only in event name. Each picks its action the same way
        // CleanScenesLauncher does: one value for cleanType 2, one for 4, and a shared default for
        // the rest.
        when (envelope.type) {
            2 -> {
                val string = ByteStringDecoder.decode(byteArrayOf(), 20)
                val action = when (cleanType) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 61)
                    4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
                    else -> ByteStringDecoder.decode(byteArrayOf(), 150)
                }
                AnalyticsTracker.logEvent(string, action)
            }
            3 -> {
                val string = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 52)
                val action = when (cleanType) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 61)
                    4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
                    else -> ByteStringDecoder.decode(byteArrayOf(), 150)
                }
                AnalyticsTracker.logEvent(string, action)
            }
            4 -> {
                val string = ByteStringDecoder.decode(byteArrayOf(), 231)
                val action = when (cleanType) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 61)
                    4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
                    else -> ByteStringDecoder.decode(byteArrayOf(), 150)
                }
                AnalyticsTracker.logEvent(string, action)
            }
        }
    }
}
