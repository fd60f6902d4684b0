package app.feature.ads.config.record

import app.cache.dao.KvLite
import io.reactivex.rxjava3.core.Single

/** When an ad was last shown, kept in the app's key-value store. */
object AdRecords {
    private const val LAST_SHOW = "ad_records_last_show"

    @JvmStatic
    fun recordShow(time: Long = System.currentTimeMillis()) {
        KvLite.kvDao().putLongAsync(LAST_SHOW, time).subscribe({}, {})
    }

    /** The time of the last shown ad, 0 when none was. */
    @JvmStatic
    fun latestShowTime(): Single<Long> = KvLite.kvDao().getLongAsync(LAST_SHOW, 0L)
}
