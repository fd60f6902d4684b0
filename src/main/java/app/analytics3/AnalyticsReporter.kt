/*
 * Reports one event: report builds a parameter map that holds the type under a decoded key, then
 * hands the map to LogHelper with EventDispatcher as the target.
 */
package app.analytics3

import android.content.Context
import app.base.ui.AppComponentHolder
import app.debug.cache.EventDispatcher
import app.log.util.LogHelper
import embedded.strings.StringDecoder

/**
 * 上报事件的工具类
 */
public object AnalyticsReporter {

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.application

    public fun report(type: String?) {
        // The type may be null and is passed as is both to the map builder and as the stored
        // value.
        val paramsMap = LogHelper.newDecodedObject(byteArrayOf(), 91, type).apply {
            put(StringDecoder.decode(byteArrayOf(), 23), type)
        }
        val target = EventDispatcher
        LogHelper.putAndClearDecoded(byteArrayOf(), 79, target, paramsMap)
    }
}
