/*
 * Builds a small keyed record for each analytics call and hands it, with EventDispatcher, to a
 * LogHelper call. Every method follows the same order: it creates the record through LogHelper,
 * puts its arguments under keys produced at runtime by ByteCipher or Base64Decrypt, then passes
 * the record on. No state is kept between calls.
 */
package app.events

import android.content.Context
import app.base.ui.AppComponentHolder
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import runtime.ByteCipher

object AnalyticsTracker {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    /**
     * The nullable value is given both to the record factory and stored as the second entry, so a
     * null value is passed through unchanged rather than skipped.
     */
    fun logEvent(event: String, value: String?) {
        val data = LogHelper.newDecodedObject(byteArrayOf(), 140, value)
        data.put(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 179), event)
        data.put(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 123), value)

        // The record is only handed on after both entries are put.
        LogHelper.putAndClearDecoded(byteArrayOf(), 243, EventDispatcher, data)
    }

    fun logScreen(screen: String, value: String?) {
        val data = LogHelper.newDecodedObjectLogged(byteArrayOf(), 11, value)
        data.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 93), screen)
        data.put(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 3), value)

        LogHelper.putAndClearDecoded(byteArrayOf(), 49, EventDispatcher, data)
    }

    fun logUserAction(action: String, value: String?) {
        val data = LogHelper.newDecodedObject(byteArrayOf(), 81, value)
        data.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 29), action)
        data.put(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 188), value)

        LogHelper.putAndClearDecoded(byteArrayOf(), 205, EventDispatcher, data)
    }

    fun logError(error: String, value: String?) {
        val data = LogHelper.newDecodedObjectLogged(byteArrayOf(), 102, value)
        data.put(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 20), error)
        data.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 211), value)

        LogHelper.putAndClearDecoded(byteArrayOf(), 94, EventDispatcher, data)
    }

    /**
     * Unlike the other methods, this stores a single entry, the id, which may be null.
     */
    fun setUserId(id: String?) {
        val data = LogHelper.newDecodedObjectLogged(byteArrayOf(), 252, id)
        data.put(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 224), id)
        // setUserId and logPurchase end with putAndClear, while the other four methods end with
        // putAndClearDecoded.
        LogHelper.putAndClear(byteArrayOf(), 56, EventDispatcher, data)
    }

    fun logPurchase(sku: String, value: String?) {
        val data = LogHelper.newDecodedObject(byteArrayOf(), 136, value)
        data.put(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 122), sku)
        data.put(ByteCipher.ByteStringDecoder.decode(byteArrayOf(), 87), value)

        LogHelper.putAndClear(byteArrayOf(), 137, EventDispatcher, data)
    }
}
