/*
 * Loads chat message history page by page from the repository, inserts extra feed items into each
 * loaded page and publishes the combined list through an option holder that the view reads.
 * fetchMessages drives paging, using pageIndex for the next page number and request to allow only
 * one fetch in flight. Its success path maps records with MessageMapper, inserts items through
 * insertMessage and then replaces or appends the stored list. Its error path keeps any data
 * already loaded. All subscriptions join one composite that is disposed when the view model is
 * cleared.
 */
package app.chat.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ad.cpu.feed.AdGroupItemView
import app.chat.history.item.ChatItem
import app.chat.history.item.HorizontalFeedItemView
import app.feed.ad.content.sdk.template.ImageTextTemplateView
import app.feed.ad.content.sdk.template.MediaTemplateView
import app.chat.history.template.TemplateTypes
import app.chat.util.log.Loggers
import app.embed.codec.Base64Decrypt
import app.option.Option
import app.option.OptionHolder
import app.session.SessionInfoProvider
import data.ChatRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import ui.MessageHistoryView

internal class MessageHistoryPresenter(
        val repository: ChatRepository,
        val view: MessageHistoryView,
        val provider: SessionInfoProvider) : ViewModel() {

    /**
     * Every subscription is added here so that onCleared stops both page fetches and pending
     * inserts.
     */
    val disposables = CompositeDisposable()
    /**
     * A null or empty value means nothing is loaded yet, and fetchMessages then restarts at page 0
     * and may store a failure.
     */
    val messages = OptionHolder<List<Any>>()
    /**
     * Holds a pending insert position, which loadPendingInsert uses once and then resets to null.
     */
    val pageSubject = MutableLiveData<Int>()
    val pendingIds = PendingIds()
    /**
     * Index of the last page loaded successfully; it changes only in the success callback.
     */
    var pageIndex = 0
    /**
     * Non-null while a fetch runs, because doFinally sets it back to null, so it blocks
     * overlapping fetches.
     */
    var request: Disposable? = null

    override fun onCleared() {
        disposables.dispose()
    }

    fun loadPendingInsert() {
        val position = pageSubject.value
        if (position != null) {
            // Clearing the position first means a repeated call does nothing until a new position
            // is posted.
            pageSubject.value = null
            val loader = InsertLoader
            val subscription = Observable.fromCallable(InsertSource)
                    .subscribeOn(Schedulers.io())
                    .flatMap(InsertFlatMapper)
                    .doOnSubscribe(InsertSubscribeConsumer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(InsertFinallyAction(this))
                    .subscribe(InsertItemConsumer(this, position), ErrorConsumer)
            disposables.add(subscription)
        }
    }

    fun fetchMessages(init: Boolean) {

        // on init without loaded data the first page is requested again
        val reload = if (init) {
            // An init call resets paging and cancels any running fetch, so the isDisposed check
            // below lets a new fetch start.
            pageIndex = 0
            pendingIds.ids.clear()
            request?.dispose()
            messages.value?.value.isNullOrEmpty()
        } else {
            false
        }

        if (request?.isDisposed == false) return

        // Init with no data gives page 0, while init with data kept gives page 1 because pageIndex
        // was just reset to 0. A later call after page 3 requests page 4.
        val page = if (reload) 0 else pageIndex + 1

        val subscription = repository.fetchMessageRecords(page, 10)
                .doOnSubscribe(TrackingConsumer)
                .map(MessageMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { request = null }
                .doOnSubscribe { if (init) view.onRefresh() }
                .subscribe({
                    pageIndex = page
                    val list = it.toMutableList()

                    // decode the inline-encoded text
                    val bs = byteArrayOf()
                    for (i in 11 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 254).toByte()
                    val token = String(bs, Charsets.UTF_8)
                    // The two inserts run in order, so the second index counts the first item.
                    // With 3 records, the first goes to index 2 (size 4), and 6 exceeds 4, so the
                    // second is appended at index 4.
                    insertMessage(list, 2, token)
                    insertMessage(list, 6, token)

                    // Init replaces the whole list, and a later page is added after the current
                    // items.
                    if (init) {
                        messages.value = Option.Some(list)
                        if (init) {
                            view.showMessages()
                        }
                    } else {
                        messages.value = Option.Some(messages.value?.value.orEmpty() + list)
                    }

                    val logger = Loggers.get()
                    // decode the inline-encoded text
                    val bs1 = byteArrayOf()
                    for (i in 18 downTo 1) {
                        bs1[i] = (bs1[i].toInt() xor bs1[i - 1].toInt()).toByte()
                    }
                    bs1[0] = (bs1[0].toInt() xor 114).toByte()
                    logger.info("${String(bs1, Charsets.UTF_8)}" +
                            "${o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 132)}${list.size}" +
                            "${o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 207)}" +
                            "${messages.value?.value?.size ?: 0}")
                }, {
                    Loggers.get().error(it, Base64Decrypt.decrypt(byteArrayOf(), 206))

                    val holder = messages
                    var current = holder.value
                    // keep loaded data, otherwise store a failure
                    if (current?.value.isNullOrEmpty()) {
                        // decode the inline-encoded text
                        val bs = byteArrayOf()
                        for (i in 12 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 110).toByte()
                        current = Option.Failure(String(bs, Charsets.UTF_8), null)
                    }
                    holder.value = current

                    val latest = messages.value
                    // The view gets an error only for an init fetch that left no usable list.
                    if ((latest == null || latest.isFailure()) && init) {
                        view.onError()
                    }
                })

        request = subscription
        disposables.add(subscription)
    }

    /**
     * Inserts one item at a clamped position, with a template chosen at random from
     * TemplateTypes.codes. Codes 1, 2 and any unknown code give a media template, and code 3 gives
     * an image-text template.
     */
    fun insertMessage(it: MutableList<Any>, inserted: Int, token: String) {

        // pick a random template for the inserted item
        val indices = TemplateTypes.codes
        val index = ((Math.random() * indices.size).toInt())
        val template = when (indices[index]) {
            1 -> MediaTemplateView()
            2 -> MediaTemplateView()
            3 -> ImageTextTemplateView()
            else -> MediaTemplateView()
        }
        val item = AdGroupItemView(token, template)
        // A position past the end appends, so short pages never throw. With size 3 and position 6,
        // the item lands at 3.
        it.add(if (inserted > it.size) it.size else inserted, item)
    }

}

/**
 * Keeps the order and count of records and wraps each one: horizontal feed items become ChatItem,
 * and all others go through FeedItemMapper.
 */
private object MessageMapper : Function<List<CommentItem>, List<Any>> {

    override fun apply(t: List<CommentItem>): List<Any> =
            t.map { item ->
                when (item) {
                    is HorizontalFeedItemView ->
                        ChatItem(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 206), item)
                    else ->
                        FeedItemMapper(Base64Decrypt.decrypt(byteArrayOf(), 39), item)
                }
            }
}

/**
 * Runs when the page fetch is subscribed and writes one info log line.
 */
private object TrackingConsumer : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        val logger = Loggers.get()
        // decode the inline-encoded text
        val bs = byteArrayOf()
        for (i in 21 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 97).toByte()
        logger.info(String(bs, Charsets.UTF_8))
    }
}

/**
 * Its list is cleared whenever fetchMessages starts an init load.
 */
internal class PendingIds {
    val ids = LinkedList<Int>()
}
