/*
 * Consumer that logs each Boolean it receives; BatteryObserver attaches it to LogFragment's
 * enabled state.
 */
package app.fragment.dialog.lifecycle

import app.log.core.Log2
import app.log.fragment.LogTag
import app.model.ValueConsumer
import app.embed.codec.Base64Decrypt
import app.textutil.ByteStringDecoder

object BooleanLogger: ValueConsumer<Boolean?> {
    override fun accept(t: Boolean?) {
        // String concatenation means a null value is logged as the text null.
        val bool = t as Boolean?
        Log2.LogFacade.log(
            LogTag.instance,
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 132),
            ByteStringDecoder.decode(byteArrayOf(), 166) + bool
        )
    }
}
