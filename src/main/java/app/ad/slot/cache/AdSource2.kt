/*
 * Contract for an ad source: retry decisions, building an optional presenter for an entry in a
 * view host, entry lookup and block checks, with results reported through callbacks.
 */
package app.ad.slot.cache

import app.ui.host.Presenter
import app.ui.host.ViewHost
import app.ad.slot.cache.model.AdResult
import ad.source.config.AdEntry
import app.model.ValueConsumer

interface AdSource2 {

    fun shouldRetry(error:Boolean):Boolean

    fun  createRequest(key: AdEntry ,host:ViewHost ,callback:ValueConsumer<AdResult<AdEntry>>):Presenter?;


    fun containsEntry(s : String,  callback: ValueConsumer<AdResult<AdEntry>>):Boolean;


    fun isBlocked(excluded: String) :Boolean;
}
