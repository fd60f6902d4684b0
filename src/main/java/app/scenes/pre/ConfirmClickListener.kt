/*
 * Handles a tap on the secondary button. Like the primary listener, it notifies and then clears
 * the fragment's callback, here with code 2, but it dispatches its event without first reporting
 * the scene info.
 */
package app.scenes.pre

import android.view.View
import app.debug.cache.EventDispatcher
import TextUtil.ByteCipher.ByteStringDecoder

class ConfirmClickListener(val fragment: ScenePreFragment):View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.callback?.accept(fragment, true, 2)
        fragment.callback = null
        // A new map, so the added entry stays out of the view model's shared params.
        val params = fragment.viewModel.params.toMutableMap()
        params.put(ByteStringDecoder.decode(byteArrayOf(), 170), ByteStringDecoder.decode(byteArrayOf(), 52))
        // Unscrambles the event name bytes by chained XOR.
        val bs = byteArrayOf()
        for (i in 16 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 251).toByte()
        EventDispatcher.dispatchEvent(String(bs, Charsets.UTF_8), params)
    }

}
