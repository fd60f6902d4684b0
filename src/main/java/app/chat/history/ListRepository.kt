package app.chat.history

import app.debug.cache.AppProxy
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust as oooo00OO_2
import io.reactivex.rxjava3.core.Observable as OoooOO0_2

class ListRepository(val baseUrl: String) : NetworkModule.ItemApi {

    override fun fetchItems(start: Int, count: Int): OoooOO0_2<List<CommentItem>> {
        val deviceId = AppProxy.featureGate.deviceId()
        val appVersion = AppProxy.featureGate.appVersion()
        val channel = AppProxy.featureGate.channel()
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

    override fun fetchAll(): OoooOO0_2<List<Article>> {
        val deviceId = AppProxy.featureGate.deviceId()
        val appVersion = AppProxy.featureGate.appVersion()
        val channel = AppProxy.featureGate.channel()
        return NetworkModule.cache.cachedList()?.let { oooo00OO_2(it) }
            ?: NetworkModule.instance.apiService.loadAll(
                deviceId,
                appVersion,
                NetworkModule.instance.fetchAll(),
                NetworkModule.instance.getSessionToken(),
                channel
            ).map { it ?: emptyList() }
    }
}
