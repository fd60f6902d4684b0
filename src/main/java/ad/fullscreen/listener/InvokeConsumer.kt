/*
 * Adapts a status-only lambda into a ValueConsumer of ad results, forwarding each result's status
 * and ignoring its payload.
 */
package ad.fullscreen.listener

import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.model.ValueConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus as EventStatus

class InvokeConsumer<T>(@JvmField val target: (EventStatus) -> Unit) : ValueConsumer<AdResult<AdEntry>> {

    override fun accept(o: AdResult<AdEntry>) {
        target.invoke(o.status)
    }
}
