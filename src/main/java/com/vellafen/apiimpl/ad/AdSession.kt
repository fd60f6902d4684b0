package com.vellafen.apiimpl.ad

import ad.source.config.AdEntry
import ad.source.config.AdKey
import ad.view.click.AdViewHost
import app.ad.loader.AdLoadTask
import app.ad.loader.toApiStatus
import app.ad.slot.cache.model.AdResult
import app.events.dispatch.ui.ViewFactory
import app.model.ValueConsumer
import app.ui.host.Presenter
import app.ui.host.ViewHost
import com.vellafen.apiimpl.ad.entity.AdStatus
import render.view.factory.DefaultViewFactory
import java.lang.ref.SoftReference

/**
 * One ad request for one container (ad.session.report.AdSessionProvider makes it for a slot the config holds): it
 * loads the slot through an [AdLoadTask], puts the loaded ad into the host's container, and hands each step on to
 * the caller's listener.
 */
class AdSession(
    val entry: AdEntry,
    val slot: AdKey,
    val listener: ValueConsumer<AdResult<AdEntry>>
) : Presenter {

    private var host: ViewHost? = null
    private var factory: ViewFactory? = null
    private var task: AdLoadTask? = null

    fun attach(parent: ViewHost, fallback: ViewFactory?) {
        host = parent
        factory = fallback
        val loadTask = AdLoadTask(entry, slot, ValueConsumer<AdResult<AdEntry>> { result ->
            listener.accept(result)
            if (result.status == com.vellafen.api.biz.ad.entity.ad.AdStatus.LOAD_END) {
                host?.let { handleItem(it, factory ?: entry.fallback ?: DefaultViewFactory()) }
            }
        })
        task = loadTask
        loadTask.load()
    }

    /** A step reported for this session's load (through ad.session.report.SessionStatusReporter). */
    fun updateStatus(status: AdStatus, message: String) {
        status.toApiStatus()?.let { listener.accept(AdResult(entry, it, message)) }
    }

    /** Puts the loaded ad into [viewHost]'s container; false while nothing is loaded or it can't be drawn. */
    override fun handleItem(viewHost: ViewHost, viewFactory: ViewFactory): Boolean {
        val loadTask = task ?: return false
        val record = loadTask.adData ?: return false
        host = viewHost
        factory = viewFactory
        val adHost = AdViewHost()
        adHost.adItemRef = SoftReference(viewHost)
        return try {
            adHost.attachView(record.createView(entry.name, adHost, viewFactory, loadTask), entry.name)
            true
        } catch (e: Exception) {
            updateStatus(AdStatus.SHOW_FAILED, e.message ?: "")
            false
        }
    }

    override fun close() {
        task?.onDestroy()
        task = null
        host?.reset()
        host = null
    }
}
