package app.ui.award.viewmodel

import app.cache.dao.KvEntity
import io.reactivex.rxjava3.functions.Consumer as oO00ooO0

/**
 * 通用忽略型回调。
 */
object IgnoreResultConsumer : oO00ooO0<Any> {
    override fun accept(obj: Any) {
        @Suppress("UNUSED_VARIABLE")
        val unused = obj as KvEntity
    }
}
