package app.feed.content.list.source.cpu

import android.content.Context
import app.chat.history.Article
import app.chat.history.NetworkModule
import app.main.home.content.feed.cpu.LocationViewModel
import io.reactivex.rxjava3.core.Observable

/** The Baidu content source: items from the Baidu loader, its channel list from [delegate]. */
class CpuAdLoaderImpl(placementId: String, context: Context, sourceName: String) :
    CpuAdLoader(placementId, context, sourceName) {

    val delegate: NetworkModule.ItemApi = LocationViewModel()

    override fun fetchAll(): Observable<List<Article>> = fetchArticles()
}
