/*
 * Checks a stored Long timestamp for tag and returns a Completable. A value above 1000 just logs
 * and completes. Any other value stamps the current time into both stores and persists it through
 * a KvRequestFactory request.
 */
package app.debug.cache

import app.cache.dao.KvSpStore
import app.cache.dao.request.KvRequestFactory
import app.embed.codec.Base64Decrypt
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import textkit.util.TextUtil

/**
 * 时间戳映射器
 *
 * 根据读取到的时间戳决定直接返回结果，或记录当前时间并重新保存。
 *
 * @param tag 缓存键标签
 */
class TimestampMapper<T, R>(val tag: String) :
    Function<Any, Completable> {

    override fun apply(value: Any): Completable {
        // A value that is not a Long fails here with a ClassCastException.
        val temp = value as Long
        // For example, 0 or 1000 takes the rewrite branch, while 1001 completes at once.
        return if (temp > 1000L) {
            // 情况1：时间戳有效（> 1000），直接返回
            logger.instance().info(
                TextUtil.decode(byteArrayOf(), 29) + tag + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 134) + temp
            )
            Completable.complete()
        } else {
            // 情况2：时间戳无效，需要重新保存
            val now = System.currentTimeMillis()

            // 输出日志
            logger.instance().debug(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 62) + tag + TextUtil.decode(byteArrayOf(), 40) + now
            )

            // This write and the putLong below run immediately inside apply, not when the returned
            // Completable is subscribed.
            FileEntry.store.save(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 113))
            // The same now value goes to KvSpStore and to the request below, so both stores hold
            // the same timestamp.
            KvSpStore.instance.putLong(tag, now)

            // 同步更新持久化缓存，结果交给 ResultMapper 处理
            KvRequestFactory.instance.create(tag, now).flatMapCompletable(ResultMapper)
        }
    }
}
