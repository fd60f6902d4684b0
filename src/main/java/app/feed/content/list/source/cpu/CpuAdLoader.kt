/*
 * Adapts a Baidu CPU content loader to the feed's item API. Each fetchItems call configures the
 * shared loader's request, starts a load with a freshly incremented count, queues an AdObservable
 * in the loader's pendingLoads list, and maps the list that observable emits into
 * DismissClickListener items. The FeedCpuAdLoader is built on first use and reused by every later
 * call on the same instance. fetchAll hands off to the itemApi of CpuAdLoaderImpl.
 */
package app.feed.content.list.source.cpu

import android.content.Context

import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.IBasicCPUData

import java.util.LinkedList

import app.chat.history.Article
import app.chat.history.CommentItem
import app.chat.history.NetworkModule
import app.feed.cpu.CpuAdLoader as FeedCpuAdLoader
import app.main.home.content.feed.cpu.AdPlayHelper

import io.reactivex.rxjava3.core.Observable

/**
 * 百度CPU广告加载器
 */
abstract class CpuAdLoader(
    val placementId: String,
    val context: android.content.Context,
    val sourceName: String
) : NetworkModule.ItemApi {

    /**
     * Lazy, so the FeedCpuAdLoader and its manager are created only when holder is first read,
     * then shared by all fetches.
     */
    val state = lazy {
        FeedCpuAdLoader(context, sourceName)
    }
    val holder get() = state.value

    /**
     * -1 marks the size as not yet resolved; fetchItems fills it in once.
     */
    var adSize = -1

    override fun fetchItems(page: Int, pageSize: Int): Observable<List<CommentItem>?> {
        val feedLoader = holder
        // Resolved only for a non-empty placementId: "1234" gives 1234 and "abc" gives 1022. An
        // empty placementId leaves -1, which is then passed to loadAd.
        if (adSize == -1 && placementId.isNotEmpty()) {
            adSize = placementId.toIntOrNull() ?: 1022
        }
        val size = adSize

        val builder = CPUAdRequest.Builder()
        builder.setLpFontSize(feedLoader.fontSize)
        builder.setDownloadAppConfirmPolicy(1)
        feedLoader.manager.setRequestParameter(builder.build())
        feedLoader.manager.setRequestTimeoutMillis(10000)

        val loadObserver = FeedCpuAdLoader.AdObservable()
        // The pre-increment stores the new count on the loader and passes the same value to
        // loadAd; page and pageSize play no part in the request.
        val adCount = ++feedLoader.adCount
        feedLoader.manager.loadAd(adCount, size, true)

        // The add is done under the list's own monitor, and the cast requires pendingLoads to be a
        // LinkedList at runtime.
        synchronized(feedLoader.pendingLoads) {
            (feedLoader.pendingLoads as LinkedList<Any?>).add(loadObserver)
        }
        feedLoader.logger.log("${ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 226)}${loadObserver.hashCode()}")

        // The mapping runs on each list the observable emits, with the StateHolder bound to this
        // loader.
        return loadObserver.map(object : AdPlayHelper.StateHolder<List<CommentItem>?>(this@CpuAdLoader) {
            override fun apply(commentsDto: Any?): List<CommentItem>? {
                // 每个条目都持有当前这个转换函数
                val mapper = this
                // The emission is cast to a list of IBasicCPUData, and items whose type equals the
                // computed string are dropped before mapping.
                return (commentsDto as List<IBasicCPUData>)
                    .filter { cpuItem -> cpuItem.type != ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 153) }
                    .map { cpuItem ->
                        DismissClickListener().apply {
                            cpuData = cpuItem
                            clickUrl = cpuItem.getContentClickUrl()
                            val imageUrl = cpuItem.getImageUrls()
                            val smallImageUrl = cpuItem.getSmallImageUrls()
                            // Three or more small images give the first three, for example five
                            // small images yield indices 0 to 2. Otherwise the first large image
                            // is used, and failing that a single thumb URL.
                            if (smallImageUrl != null && smallImageUrl.isNotEmpty() && smallImageUrl.size > 2) {
                                imageUrls =
                                    listOf(smallImageUrl[0], smallImageUrl[1], smallImageUrl[2])
                            } else if (imageUrl != null && imageUrl.isNotEmpty())
                                imageUrls = listOf(imageUrl[0])
                            else
                                imageUrls = listOf(cpuItem.getThumbUrl())

                            title = cpuItem.getTitle()

                            // Each branch sets name, dateText and content for one type. A type
                            // matching no branch leaves those fields at their defaults.
                            when (cpuItem.getType()) {
                                o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 13) -> {
                                    name = cpuItem.getAuthor()
                                    dateText = cpuItem.getUpdateTime()
                                    content = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 193)
                                }

                                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 143) -> {
                                    name = cpuItem.getAuthor()
                                    dateText = cpuItem.getUpdateTime()
                                    content = o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 122)
                                }

                                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 57) -> {
                                    name = cpuItem.getAuthor()
                                    dateText = cpuItem.getUpdateTime()
                                    content = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 255)
                                }

                                ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 175) -> {
                                    // A null or empty brand name falls back to the computed
                                    // default string.
                                    val bt = if (cpuItem.getBrandName().isNullOrEmpty())
                                        o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 204)
                                    else cpuItem.getBrandName()
                                    name = bt
                                    dateText = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 245)
                                    content = ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 36)
                                }
                            }
                            dateText = ""
                            // Every item's AdInfo wraps the same mapper instance captured above.
                            adInfo = AdInfo(mapper)
                        }
                    }
            }
        })
    }

    override fun fetchAll(): Observable<List<Article>> {
        // The cast only succeeds when the runtime object is a CpuAdLoaderImpl.
        return (this as CpuAdLoaderImpl).itemApi.fetchAll()
    }
}
