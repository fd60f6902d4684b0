/*
 * Handles each ad result sent to an OpenAdDialog. It logs the result and closes the dialog if its
 * activity is finishing or destroyed. Otherwise it hands the result to the dialog's resultCallback
 * and then reacts to the result's status. The callback always gets the result before the status
 * handling runs, so for ordinals 6 and 7 it sees that last result before being cleared.
 */
package app.main.ui.dialog.openad

import app.ad.dialog.OpenAdDialog
import android.view.View
import app.embed.codec.Base64Decrypt
import app.kots.KotsCallback
import app.model.ValueConsumer
import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.io.filter.Logger2
import lib.cipher.ByteStringDecoder

class DialogStateObserver<T>(private val dialog: OpenAdDialog) : ValueConsumer<T> {
    override fun accept(result: T) {
        // Any value that is not an AdResult fails here with a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val adResult = result as AdResult<AdEntry>

        val tag = ByteStringDecoder.decode(byteArrayOf(), 108)
        // Message prefix decoded in place: bytes are XOR-chained back to front, the first one against a fixed key
        val prefixBytes = byteArrayOf()
        for (i in minOf(5, prefixBytes.size - 1) downTo 1) {
            prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
        }
        if (prefixBytes.isNotEmpty()) prefixBytes[0] = (prefixBytes[0].toInt() xor 119).toByte()
        Logger2.log(
            tag,
            "${String(prefixBytes, Charsets.UTF_8)}${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 242)}$adResult"
        )

        val d = dialog
        val activity = d.activity

        // A null activity passes both checks, so the result is still forwarded.
        if (activity?.isFinishing == true  ||  activity?.isDestroyed == true

        ) {
            d.dismissAllowingStateLoss()
            return
        }

        d.resultCallback?.accept(adResult)

        // Dispatch on the status ordinal
        when (adResult.status.ordinal) {
            // Ordinals follow the enum's declaration order, so reordering that enum changes which
            // branch runs; ordinals not listed do nothing.
            3 -> {
                d.binding.contentView.visibility = View.GONE
                d.args.loading = true
                d.binding.closeButton.setOnClickListener(DismissClickListener(d))
            }
            4 -> {
                if (activity is KotsCallback) {
                    activity.setKots(false)
                }
            }
            6, 7 -> {
                d.resultCallback = null
                d.dismissAllowingStateLoss()
            }
        }
    }
}
