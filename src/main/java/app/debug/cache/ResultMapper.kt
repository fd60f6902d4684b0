/*
 * Turns any KvEntity into an already-completed Completable, dropping the entity itself.
 */
package app.debug.cache

import app.cache.dao.KvEntity
import io.reactivex.rxjava3.functions.Function

/**
 * 结果映射器
 *
 * 忽略保存结果，返回固定的结果对象。
 */
object ResultMapper : Function<KvEntity, io.reactivex.rxjava3.core.Completable> {

    override fun apply(value: KvEntity): io.reactivex.rxjava3.core.Completable {
        // The value is ignored, so callers only learn that the save step finished.
        return io.reactivex.rxjava3.core.Completable.complete()
    }
}
