package app.cache.dao

import app.config.online.ReportInfo
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable

/**
 * A query of the key-value store for the active report ([ReportInfo], kept as JSON text): [where] names the key,
 * [save] the entity read when none is stored; [put] stores a report under a key.
 */
class KvQuery private constructor() {
    private var key = ""
    private var fallback: KvEntity? = null

    fun where(key: String): KvQuery = apply { this.key = key }

    fun save(fallback: KvEntity): KvQuery = apply { this.fallback = fallback }

    fun build(): Observable<ReportInfo> =
        KvLite.async.getKvRaw(key).defaultIfEmpty(fallback ?: KvEntity(key))
            .map { Gson().fromJson(it.text ?: "", ReportInfo::class.java) ?: ReportInfo() }
            .toObservable()

    fun put(key: String, value: Any) {
        KvLite.kvDao().put(key, value).subscribe({}, {})
    }

    companion object {
        fun query(): KvQuery = KvQuery()
    }
}
