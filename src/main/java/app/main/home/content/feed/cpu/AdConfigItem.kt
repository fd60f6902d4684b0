/*
 * Supplies a fixed list of eight Article entries through NetworkModule.ItemApi, each pairing a
 * decoded title with a numeric id kept as the subtitle. fetchAll builds the list through addItem
 * and emits it once, while the paged fetchItems only ever emits an error.
 */
package app.main.home.content.feed.cpu

import app.embed.codec.text.core.StringDecoder
import app.chat.history.Article
import app.chat.history.CommentItem
import app.chat.history.NetworkModule
import common.crypto.TextDecoder
import io.reactivex.rxjava3.core.Observable

class AdConfigItem : NetworkModule.ItemApi {

    override fun fetchItems(
        page: Int,
        pageSize: Int
    ): Observable<List<CommentItem>> {
        // Paging is not offered: whatever page and pageSize are, the Observable emits only this
        // error, so the entries come from fetchAll.
        val exception = IllegalStateException(StringDecoder.decode(byteArrayOf(), 47))
        return Observable.error(exception)
    }

    /**
     * The id becomes its decimal text as the subtitle (1057 gives "1057"), and every entry gets
     * the same decoded description.
     */
    fun addItem(list: MutableList<Article>, locationId: Int, title: String) {
        list.add(
            Article(
                title = title,
                subtitle = locationId.toString(),
                description = TextDecoder.decode(byteArrayOf(), 93)
            )
        )
    }

    override fun fetchAll(): Observable<List<Article>> {
        val data = mutableListOf<Article>()

        // The call order is the order of the emitted list; the ids are not sorted (1057, 1064,
        // 1060 and so on).
        addItem(data, 1057, StringDecoder.decode(byteArrayOf(), 187))
        addItem(data, 1064, TextDecoder.decode(byteArrayOf(), 196))
        addItem(data, 1060, TextDecoder.decode(byteArrayOf(), 209))
        addItem(data, 1059, TextDecoder.decode(byteArrayOf(), 57))
        addItem(data, 1063, TextDecoder.decode(byteArrayOf(), 193))
        addItem(data, 1066, StringDecoder.decode(byteArrayOf(), 139))
        addItem(data, 1061, StringDecoder.decode(byteArrayOf(), 67))
        addItem(data, 1062, TextDecoder.decode(byteArrayOf(), 196))

        // A fresh mutable list is built on each call and emitted once, after which the stream
        // completes.
        return Observable.just(data)
    }
}
