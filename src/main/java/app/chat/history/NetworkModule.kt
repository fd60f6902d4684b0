package app.chat.history

import io.reactivex.rxjava3.core.Observable

/** The news feed's data sources. */
object NetworkModule {

    /** A feed source: a page of a channel's items, and the list of channels. */
    interface ItemApi {
        fun fetchItems(page: Int, pageSize: Int): Observable<List<CommentItem>>

        fun fetchAll(): Observable<List<Article>>
    }
}
