package app.ui.award.viewmodel

import app.cache.dao.KvEntity
import ooooO000.o0Ooo00.o0Ooo00.ooOo0oOO.oO00ooO0

/**
 * 通用忽略型回调。
 */
object IgnoreResultConsumer : oO00ooO0<Any> {
    override fun accept(obj: Any) {
        @Suppress("UNUSED_VARIABLE")
        val unused = obj as KvEntity
    }
}
