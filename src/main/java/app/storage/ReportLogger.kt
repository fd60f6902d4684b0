/*
 * Sends report events to EventDispatcher. Three of its methods build a map through LogHelper,
 * store the given strings under keys, and hand the map to a LogHelper put-and-clear call.
 * logSimpleEvent instead sends one notice directly.
 */
package app.storage

import android.content.Context
import app.debug.cache.EventDispatcher
import app.base.ui.AppComponentHolder
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import o0Ooo0O0.oo0oOoo0.o0Ooo00

object ReportLogger {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    fun logEvent(text: String?) {
        val event = LogHelper.newDecodedObject(byteArrayOf(), 10, text)
        event[o0Ooo00.oo00ooO0(byteArrayOf(), 214)] = text
        LogHelper.putAndClear(byteArrayOf(), 131, EventDispatcher, event)
    }

    fun logEventParams(text: String, result: String?) {

        // The map is created by the logged LogHelper variant, and both the text and the nullable
        // result are stored before the map is handed off.
        val event = LogHelper.newDecodedObjectLogged(byteArrayOf(), 32,result)
        event[Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 47)] = text
        event[Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 79)] = result
        LogHelper.putAndClearDecoded(byteArrayOf(), 17, EventDispatcher, event)
    }

    fun logSimpleEvent() {

        // A fixed notice with no payload goes out, and no map is built.
        EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 152))

    }

    fun logEventWithValue(eventName: String, value: String?) {
        // This follows the same steps as logEventParams, but uses the non-logged factory and a
        // different numeric argument.
        val event = LogHelper.newDecodedObject(byteArrayOf(), 155, value)
        event[Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 151)] = eventName
        event[o0Ooo00.oo00ooO0(byteArrayOf(), 183)] = value
        LogHelper.putAndClearDecoded(byteArrayOf(), 159, EventDispatcher, event)
    }
}
