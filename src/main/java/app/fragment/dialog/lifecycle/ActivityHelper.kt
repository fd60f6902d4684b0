package app.fragment.dialog.lifecycle

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.io.filter.Logger2
import app.ad.dialog.OpenAdDialog.DialogArgs
import app.ad.dialog.OpenAdDialog
import ad.source.config.AdEntry
import app.model.ValueConsumer
import app.event.bridge.MediaItem2
import app.ad.slot.cache.model.AdResult
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import textutil.bytecipher.ByteStringDecoder

/**
 * Provides helper methods for activity-related operations.
 */
internal object ActivityHelper {

    init {
        // Decoded once when the object is loaded; the result is not used.
        ByteStringDecoder.decode(byteArrayOf(), 214)
    }

    /**
     * Sends an event with the given media item and value.
     *
     * @param item  The media item.
     * @param value The value of the event.
     */
    @JvmStatic
    fun sendEvent(item: MediaItem2, value: String) {
        val data = LinkedHashMap<String, String>().apply {
            put(ByteStringDecoder.decode(byteArrayOf(), 134), item.name ?: "")
            put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 92), item.label)
            put(ByteStringDecoder.decode(byteArrayOf(), 140), value)
        }
        EventDispatcher.dispatchEvent(ByteStringDecoder.decode(byteArrayOf(), 190), data)
    }


    /**
     * Shows a dialog if the context is a [FragmentActivity] and is in the resumed state.
     *
     * @param context The context.
     */
    @JvmStatic
    fun showDialog(context: Context) {
        if (context !is FragmentActivity) {
            Logger2.log(
                ByteStringDecoder.decode(byteArrayOf(), 44),
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 34) + context + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 93))
            return
        }
        if (context.isDestroyed || context.isFinishing) {
            return
        }
        if (context.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // Decodes the dialog key in place.
        val bytes = byteArrayOf()
        for (i in minOf(8, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 36).toByte()
        val dialogKey: String = String(bytes, Charsets.UTF_8)
        val dialog = OpenAdDialog.create(
            DialogArgs(dialogKey, true, false, false),
            DialogCallback
        )
        dialog.show(context.supportFragmentManager, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 126) + dialogKey)
    }

    /**
     * Callback for the dialog.
     */
    object DialogCallback : ValueConsumer<AdResult<AdEntry>> {
        override fun accept(value: AdResult<AdEntry>) {
            val result = value as AdResult?
            // Decodes the message prefix in place.
            val bytes = byteArrayOf()
            for (i in minOf(12, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 159).toByte()
            Logger2.log(
                ByteStringDecoder.decode(byteArrayOf(), 95),
                String(bytes, Charsets.UTF_8) + ByteStringDecoder.decode(byteArrayOf(), 145) + result
            )
        }
    }
}
