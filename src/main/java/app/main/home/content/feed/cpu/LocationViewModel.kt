/*
 * Supplies a fixed list of twelve Article entries through NetworkModule.ItemApi, each with a
 * decoded title and a numeric id kept as its subtitle. fetchAll builds the list through addItem,
 * while the paged fetchItems only ever emits an error.
 */
package app.main.home.content.feed.cpu

import app.embed.codec.text.core.StringDecoder
import app.chat.history.Article
import app.chat.history.CommentItem
import app.chat.history.NetworkModule
import common.crypto.TextDecoder
import io.reactivex.rxjava3.core.Observable

class LocationViewModel : NetworkModule.ItemApi {

    override fun fetchItems(
        page: Int,
        pageSize: Int
    ): Observable<List<CommentItem>> {
        // Any page and pageSize give an Observable that emits only this error, so the entries come
        // from fetchAll.
        val exception = IllegalStateException(TextDecoder.decode(byteArrayOf(), 147))
        return Observable.error(exception)
    }

    /**
     * The id becomes its decimal text as the subtitle (1022 gives "1022"), and every entry shares
     * the same decoded description.
     */
    fun addItem(list: MutableList<Article>, locationId: Int, title: String) {
        list.add(
            Article(
                title = title,
                subtitle = locationId.toString(),
                description = StringDecoder.decode(byteArrayOf(), 44)
            )
        )
    }

    override fun fetchAll(): Observable<List<Article>> {
        val data = mutableListOf<Article>()

        // The list keeps this call order, so the ids appear unsorted: 1022, 1081, 1043 and so on.
        addItem(data, 1022, TextDecoder.decode(byteArrayOf(), 104))
        addItem(data, 1081, StringDecoder.decode(byteArrayOf(), 233))
        addItem(data, 1043, TextDecoder.decode(byteArrayOf(), 112))
        addItem(data, 1025, StringDecoder.decode(byteArrayOf(), 202))
        addItem(data, 1042, StringDecoder.decode(byteArrayOf(), 108))
        addItem(data, 1080, TextDecoder.decode(byteArrayOf(), 185))
        addItem(data, 1035, TextDecoder.decode(byteArrayOf(), 53))
        addItem(data, 1007, StringDecoder.decode(byteArrayOf(), 50))
        addItem(data, 1012, TextDecoder.decode(byteArrayOf(), 132))
        addItem(data, 1034, StringDecoder.decode(byteArrayOf(), 39))
        addItem(data, 1006, TextDecoder.decode(byteArrayOf(), 97))
        addItem(data, 1068, StringDecoder.decode(byteArrayOf(), 206))
        // A new list is built on every call and emitted once before the stream completes.
        return Observable.just(data)
    }
}
