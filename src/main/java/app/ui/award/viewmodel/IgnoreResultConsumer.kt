/*
 * Discards each result after casting it to KvEntity; anything else throws ClassCastException.
 */
package app.ui.award.viewmodel

import app.cache.dao.KvEntity
import io.reactivex.rxjava3.functions.Consumer

/**
 * 通用忽略型回调。
 */
object IgnoreResultConsumer : Consumer<Any> {
    override fun accept(obj: Any) {
        @Suppress("UNUSED_VARIABLE")
        val unused = obj as KvEntity
    }
}
