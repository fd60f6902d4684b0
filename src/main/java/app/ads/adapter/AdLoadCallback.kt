/*
 * Passes the status of each ad load result to the adapter's statusConsumer; if the payload is not
 * an AdEntry, the cast throws before the status is passed on.
 */
package app.ads.adapter

import ad.source.config.AdEntry
import app.ad.slot.cache.model.AdResult
import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdLoadCallback<T>(val adapter: AdAdapter) : ValueConsumer<AdResult<AdEntry>> {
    override fun accept(result: AdResult<AdEntry>) {
        val source: AdSource = (result.payload as AdEntry).source
        adapter.statusConsumer.accept(result.status)
    }

}
