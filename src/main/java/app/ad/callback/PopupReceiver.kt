/*
 * Holds process-wide popup state: a pending flag and the job currently running. On first use it
 * registers a connectivity-monitor listener that clears this state when an intent's action matches
 * a decoded name. logEvent saves the slot and scene a popup flow used.
 */
package app.ad.callback

import android.content.Context
import android.content.Intent
import app.ad.popup.scene.PopupScene
import app.ad.slot.cache.AdSlotRegistry
import app.lockscreen.ui.ConnectivityMonitor
import app.log.util.LogHelper
import app.prefs.PrefsWriter
import app.text.TextUtil
import app.text.decode.StringDecoder
import com.google.gson.Gson
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicBoolean

internal object PopupReceiver {
    private val actionName = StringDecoder.decode(byteArrayOf(), 190)
    val pending = AtomicBoolean(false)
    var activeJob: Job? = null

    init {
        val connectivityListener = object : ConnectivityMonitor.Listener {
            override fun onReceive(context: Context, intent: Intent) {
                val bytes = byteArrayOf()
                // Reverse the chained XOR encoding in place
                var index = 31
                while (index >= 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                    index--
                }
                bytes[0] = (bytes[0].toInt() xor 33).toByte()
                if (String(bytes, Charsets.UTF_8) == intent.action) clearPending()
            }
        }
        // The object's init runs once per process, and addIfAbsent also keeps this listener from
        // being added twice.
        ConnectivityMonitor.listeners.addIfAbsent(connectivityListener)
    }

    private val gsonHolder: Lazy<Gson> = lazy { Gson() }

    fun logEvent(slotId: String, scene: PopupScene, multiplier: Int, godFilter: Boolean) {
        // This appends the multiplier to the flow key, so "home" with 2 becomes "home#2". A second
        // call appends again, giving "home#2#2".
        scene.flowKey = scene.flowKey + "#" + multiplier
        val sid = if (godFilter) StringDecoder.decode(byteArrayOf(), 95) else TextUtil.decode(byteArrayOf(), 155)
        val type = AdSlotRegistry.getInstance().findSlot(slotId)?.type ?: TextUtil.decode(byteArrayOf(), 210)
        PrefsWriter.instance.saveConfig(scene.flowKey, sid, slotId, type, TextUtil.decode(byteArrayOf(), 7))
    }

    fun clearPending() {
        LogHelper.log(actionName, TextUtil.decode(byteArrayOf(), 106))
        // Only a job that is still running is cancelled, and pending is reset either way.
        if (activeJob?.isActive == true) activeJob?.cancel()
        pending.set(false)
    }

}
