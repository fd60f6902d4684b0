package app.chat.history

import app.base.ui.AppComponentHolder
import common.json.util.JsonUtils
import io.reactivex.rxjava3.core.Observable

/** The news feed's data sources. */
object NetworkModule {

    /** Where the channel list is cached as JSON, in the app's files. */
    val viewModelProvider: KeyValueStore by lazy { FileCache(AppComponentHolder.baseAppComponent.application) }

    /** The cache key of the channel list. */
    val tag: String = CommentItem::class.java.simpleName

    /** The news feed server's client. */
    val instance: FeedClient by lazy { FeedClient() }

    /** The channel list stored in the app's files. */
    val cache = ChannelCache

    object ChannelCache {
        /** The stored channel list, or null when none is stored. */
        fun cachedList(): List<Article>? = try {
            JsonUtils.fromJsonList(viewModelProvider.get(Article::class.java.simpleName), Article::class.java)
        } catch (e: NoSuchElementException) {
            null
        }
    }

    /** A feed source: a page of a channel's items, and the list of channels. */
    interface ItemApi {
        fun fetchItems(page: Int, pageSize: Int): Observable<out List<CommentItem>?>

        fun fetchAll(): Observable<List<Article>>
    }
}
