/*
 * Receives first-slot ad results and logs a labelled line with the result to a secondary session.
 * It then forwards the status to the first-slot consumer and finishes the fragment's activity for
 * three status ordinals.
 */
package ad.flow.ui.fragment

import app.ad.slot.cache.model.AdResult
import app.lockscreen.ui.SessionFactory
import app.model.ValueConsumer
import text.cipher.StringCipher

class FlowEventConsumer(private val fragment: UnlockRedPackPlusFragment) : ValueConsumer<Any?> {
    override fun accept(o: Any?) {
        // The cast throws for null or for anything that is not an AdResult.
        val result: AdResult<*> = o as AdResult<*>
        val session = SessionFactory.createSecondarySession()
        val builder = StringBuilder().append(StringCipher.decode(byteArrayOf(), 41))
        val bytes = byteArrayOf()
        for (i in 6 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (237 xor bytes[0].toInt()).toByte()
        session.log(builder.append(String(bytes, Charsets.UTF_8)).append(':').append(result).toString())
        this.fragment.slotOneStatusCallback.accept(result.status)
        val ordinal = result.status.ordinal
        // Finishing comes after the status is forwarded, so the first-slot consumer still handles
        // these statuses before the activity ends.
        if (ordinal == 4 || ordinal == 6 || ordinal == 7) {
            UnlockRedPackPlusFragment.finishActivity(this.fragment)
        }
    }
}
