/*
 * Forwards dispatched events to TJManager, attaching DeviceInfo's info map to each one. The
 * application context is looked up lazily through AppComponentHolder.
 */
package app.analytics2

import android.content.Context
import app.base.ui.AppComponentHolder
import app.report.data.DeviceInfo
import app.sdk.core.event.DismissClickListener
import com.vimedia.tj.TJManager
import stringguard.runtime.StringDecoder

class TjEventSender : DismissClickListener {

    override fun onEvent(eventName: String, params: Map<String, String>) {
        // Caller params are merged into the device info map, so a param with the same key as a
        // device entry replaces it.
        DeviceInfo.getInfoMap(false)
            .apply {
                if (params.isNotEmpty()) putAll(params)
                TJManager.getInstance().event(context, eventName, this)
            }
    }

    override fun onNotice(eventName: String) {
        TJManager.getInstance().event(context, eventName, DeviceInfo.getInfoMap(false))
    }

    /**
     * Lazy, so the application is not read until the first event is sent.
     */
    private val contextLazy = lazy { AppComponentHolder.baseAppComponent.application }
    private val context: Context
        get() = contextLazy.value

    companion object {
        init {
            // Result is not used.
            StringDecoder.decode(byteArrayOf(), 214)
        }
    }
}
