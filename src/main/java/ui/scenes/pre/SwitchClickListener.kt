/*
 * On click, sends an event with the view model's params plus one added entry, then hands the
 * scene's result to the fragment's callback once.
 */
package ui.scenes.pre

import android.view.View
import app.debug.cache.EventDispatcher
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class SwitchClickListener(private val fragment: ScenesPreFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val tmp = fragment.viewModel.getParams().toMutableMap()
        tmp[o0Ooo00.oo00ooO0(byteArrayOf(), 209)] = o0Ooo00.oo00ooO0(byteArrayOf(), 233)
        // string stored XOR-chained, decoded in place
        val eventBytes = byteArrayOf()
        // Goes from high index down so each byte is combined with its neighbour's unchanged value;
        // at most 17 bytes are touched.
        for (index in minOf(16, eventBytes.size - 1) downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        if (eventBytes.isNotEmpty()) eventBytes[0] = (eventBytes[0].toInt() xor 251).toByte()
        EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), tmp)
        val selectResult = fragment.viewModel.getSceneInfo().getModel().result
        fragment.callback?.accept(fragment, selectResult)
        fragment.callback = null
    }
}
