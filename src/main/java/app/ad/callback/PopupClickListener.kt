/*
 * Handles a popup click by decoding an event name and dispatching it with the view model's params.
 * It then has the view model finish the host activity.
 */
package app.ad.callback

import android.view.View
import app.debug.cache.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

internal class PopupClickListener(private val fragment: PopupScenesFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bytes = byteArrayOf()
        // Reverse the chained XOR encoding in place
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (200 xor bytes[0].toInt()).toByte()
        val decode = String(bytes, Charsets.UTF_8)
        EventDispatcher.dispatchEvent(decode, fragment.viewModel.params)
        // This runs after the dispatch, so the event is sent before the activity is closed.
        fragment.viewModel.finishActivity(fragment.requireActivity())
    }
}
