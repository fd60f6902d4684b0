package app.chat.history

import app.debug.cache.AppProxy
import ooooO000.o0Ooo00.o0Ooo00.oO00ooO0.oO00ooO0.ooOo0oOO.oooo00OO_2
import ooooO000.o0Ooo00.o0Ooo00.oooOo000.OoooOO0_2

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
            .oooOOO00 { it ?: emptyList() }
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
            ).oooOOO00 { it ?: emptyList() }
    }
}
