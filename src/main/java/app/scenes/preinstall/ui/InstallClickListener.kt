/*
 * Reacts to an install-button tap by sending an event that carries the view model's parameters
 * plus one added entry, then passing true to the fragment's pending callback and clearing it.
 */
package app.scenes.preinstall.ui

import android.view.View
import app.debug.cache.EventDispatcher
import o0Ooo0O0.oo0oOoo0.o0Ooo00

class InstallClickListener(
    private val fragment: PreInstallFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(fragment) {
            val params = viewModel.getParams().toMutableMap()
            params[o0Ooo00.oo00ooO0(byteArrayOf(), 51)] = o0Ooo00.oo00ooO0(byteArrayOf(), 19)

            // The event name is stored XOR-chained and decoded in place
            val eventBytes = byteArrayOf()
            var index = 16
            // Runs from the last index down, so each byte is XORed with its predecessor while that
            // predecessor is still in stored form; byte 0 is handled after the loop.
            while (index >= 1) {
                val current = eventBytes[index]
                val previous = index - 1
                eventBytes[index] = (current.toInt() xor eventBytes[previous].toInt()).toByte()
                index = previous
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 251).toByte()
            EventDispatcher.dispatchEvent(String(eventBytes, Charsets.UTF_8), params)

            onVisibleCallback?.accept(fragment, true)
            onVisibleCallback = null
        }
    }
}
