/*
 * Implements the item API over NetworkModule's shared service. Every request carries the device
 * id, app version and channel from the feature gate, plus NetworkModule's fetchAll() value and
 * session token. fetchItems always queries the network, while fetchAll first checks
 * NetworkModule's cache.
 */
package app.chat.history

import app.debug.cache.AppProxy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust

class ListRepository(val baseUrl: String) : NetworkModule.ItemApi {

    override fun fetchItems(start: Int, count: Int): Observable<List<CommentItem>> {
        val deviceId = AppProxy.featureGate.deviceId()
        val appVersion = AppProxy.featureGate.appVersion()
        val channel = AppProxy.featureGate.channel()
        // A null list from the service is mapped to an empty list, so subscribers never receive
        // null.
        return NetworkModule.instance.apiService
            .request(
                deviceId,
                appVersion,
                baseUrl,
                NetworkModule.instance.fetchAll(),
                NetworkModule.instance.getSessionToken(),
                channel
            )
            .map { it ?: emptyList() }
    }

    override fun fetchAll(): Observable<List<Article>> {
        val deviceId = AppProxy.featureGate.deviceId()
        val appVersion = AppProxy.featureGate.appVersion()
        val channel = AppProxy.featureGate.channel()
        // When a cached list exists, it is emitted as a single item with no network call.
        return NetworkModule.cache.cachedList()?.let { ObservableJust(it) }
            ?: NetworkModule.instance.apiService.loadAll(
                deviceId,
                appVersion,
                NetworkModule.instance.fetchAll(),
                NetworkModule.instance.getSessionToken(),
                channel
            ).map { it ?: emptyList() }
    }
}
