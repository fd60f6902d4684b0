/*
 * Sends package-name events to EventDispatcher. Each call builds a params object with EventCalls,
 * adds the package name under a decoded key and hands it off. Saving uses sendEvent, while
 * removing uses postEvent.
 */
package app.storage.cache

import android.content.Context
import app.base.ui.AppComponentHolder
import app.debug.cache.EventDispatcher
import app.util.crypto.text.codec.StringCodec
import app.util.event.params.EventCalls
import o0Ooo0O0.oo0oOoo0.o0Ooo00

object RecordStore {

    private val context: Context get() = AppComponentHolder.baseAppComponent.application

    fun saveRecord(pkg: String) {
        // The package name goes both into newParams and, on the next line, into an explicit entry.
        val params = EventCalls.newParams(byteArrayOf(), 139, pkg)
        params.put(StringCodec.decode(byteArrayOf(), 85), pkg)
        val dispatcher = EventDispatcher
        EventCalls.sendEvent(byteArrayOf(), 65, dispatcher, params)
    }

    fun removeRecord(pkg: String) {
        val params = EventCalls.newParams(byteArrayOf(), 51, pkg)
        params.put(o0Ooo00.oo00ooO0(byteArrayOf(), 185), pkg)
        val dispatcher = EventDispatcher
        EventCalls.postEvent(byteArrayOf(), 157, dispatcher, params)
    }
}
