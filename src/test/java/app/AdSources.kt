package app

import ad.source.config.AdEntry
import app.ad.slot.cache.AdSource2
import app.ad.slot.cache.model.AdResult
import app.model.ValueConsumer
import app.ui.host.Presenter
import app.ui.host.ViewHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * An ad source that takes each request and reports [statuses] for it in turn, as the SDK's session does; [blocked] is
 * its answer to isBlocked. It keeps the last request's entry and host.
 */
class StatusAdSource(private val blocked: Boolean, private vararg val statuses: AdStatus) : AdSource2 {
    var entry: AdEntry? = null
    var host: ViewHost? = null
    override fun shouldRetry(error: Boolean) = false
    override fun containsEntry(s: String, callback: ValueConsumer<AdResult<AdEntry>>) = false
    override fun isBlocked(excluded: String) = blocked
    override fun createRequest(key: AdEntry, host: ViewHost, callback: ValueConsumer<AdResult<AdEntry>>): Presenter? {
        entry = key
        this.host = host
        statuses.forEach { callback.accept(AdResult(key, it, "")) }
        return null
    }
}
