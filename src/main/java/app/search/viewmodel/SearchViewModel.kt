/*
 * Backs the search screen: it keeps the typed keyword, turns a stored hotword list into a single
 * hotword for display, and opens a result fragment on the activity when a keyword is chosen.
 * Hotwords come from a key-value cache read on the IO dispatcher. The cache is refreshed from the
 * remote API once the entry is over an hour old. The stale cache is used as a fallback when the
 * request fails or returns nothing.
 */
package app.search.viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.io.filter.Logger2
import app.search.SearchActivity
import com.base.core.lib.arch.callback.ItemSelectCallback
import app.option.Option
import app.option.OptionHolder
import app.base.rxlifecycle.RxViewModel
import app.cache.dao.getKvRaw
import app.cache.dao.KvEntity
import app.cache.dao.putKv
import com.base.core.lib.cache.dao.dispatch.AppDispatchers
import app.log.util.LogHelper
import app.embed.codec.Base64Decrypt
import TextUtil.observable.ObservableValue
import hotwords.api.ServiceLocator
import hotwords.api.SearchQuery as HotwordItem
import com.stats.report.core.StatsReporter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext
import o0Ooo0O0.oo0oOoo0.o0Ooo00
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * 搜索页面 ViewModel
 */
class SearchViewModel : RxViewModel() {
    companion object {
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 125)
        }
    }

    // 热词列表
    val hotwordList = OptionHolder<List<SearchQuery>>()
    
    // 由热词列表映射出单个热词
    val hotwords: LiveData<Option<SearchQuery>> = Transformations.map(hotwordList) { request ->
        when {
            request == null -> Option.Failure("", SearchQuery())
            // A Some holding an empty list falls through to the else branch and yields Failure,
            // not None, and only the first item of a non-empty list is exposed.
            request.isSome && !request.value.isNullOrEmpty() -> {
                Option.Some(request.value!!.first())
            }
            request.isNone -> {
                Option.None(SearchQuery())
            }
            else -> {
                Option.Failure("", SearchQuery())
            }
        }
    }

    // 存储搜索输入框内容
    @JvmField
    val searchKeyword = ObservableValue<CharSequence>()
    
    // 搜索页日志
    fun createSearchEvent() = LogHelper.create(
        Base64Decrypt.decodeAndDecrypt(
            byteArrayOf(),
            131
        )
    )
    
    
    /**
     * searchKeyword is updated even when callback is null, while the stats event and navigation
     * happen only with a non-null activity.
     */
    fun navigateToResult(keyword: String, callback: ItemSelectCallback) {
        searchKeyword.set(keyword)
        val activity = callback as SearchActivity?
        if (activity != null) {
            // The substitute text is used only for the stats event, and the bundle below still
            // carries the raw, possibly empty keyword.
            val displayKeyword = keyword.ifEmpty {
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 6)
            }
            val params = LogHelper.newDecodedObject(
                byteArrayOf(),
                71,
                displayKeyword
            )
            params.put(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 112),
                displayKeyword
            )
            LogHelper.putAndClearDecoded(
                byteArrayOf(),
                203,
                StatsReporter.instance,
                params
            )
            val bundle = Bundle()
            bundle.putString(o0Ooo00.oo00ooO0(byteArrayOf(), 238), keyword)
            val fragment = SearchResultFragment()
            fragment.arguments = bundle
            activity.showFragment(fragment)
        }
    }

    suspend fun fetchHotwords(): List<SearchQuery> {
        val cacheKey = o0Ooo00.oo00ooO0(
            byteArrayOf(),
            160
        )
        val dispatchers = AppDispatchers.get()
        val cachedEntity: KvEntity? = withContext(dispatchers.io) {
            getKvRaw(cacheKey)
        }
        val cachedList = cachedEntity?.let {
            Logger2.fromJsonList(it.text, HotwordItem::class.java)
        }
        // 无缓存或缓存超过一小时则重新拉取，失败时回退到缓存
        val cacheExpired = cachedEntity == null || abs(System.currentTimeMillis() - cachedEntity.updatedAt) > TimeUnit.HOURS.toMillis(1)
        // abs makes a timestamp in the future count as expired too, and an entry written 90
        // minutes ago gives 5,400,000 ms, above the 3,600,000 ms limit, so it is fetched again.
        if (cacheExpired) {
            val remote = try {
                ServiceLocator.api.fetchHotspots()
                    .awaitFirst()
                    .result
                    ?.topwords
            } catch (e: Exception) {
                createSearchEvent().error(e, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 122))
                // Falls back to the cached list whatever its age, and returns an empty list when
                // nothing was cached or parsed.
                return cachedList?.map { SearchQuery(it.keyword) } ?: emptyList()
            }
            if (remote.isNullOrEmpty()) {
                createSearchEvent().track(o0Ooo00.oo00ooO0(byteArrayOf(), 64))
                return cachedList?.map { SearchQuery(it.keyword) } ?: emptyList()
            }
            // The write runs in viewModelScope and is not awaited, so the fresh list is returned
            // before it is stored, and the write is cancelled if the ViewModel is cleared first.
            viewModelScope.launch {
                val ioDispatchers = AppDispatchers.get()
                val serialized = Logger2.getDefault().toJson(remote)
                withContext(ioDispatchers.io) {
                    cacheKey.putKv(serialized)
                }
            }
            return remote.map { SearchQuery(it.keyword) }
        }
        // Cache still fresh, so no request is made, and a null parse result yields an empty list.
        val final = cachedList ?: return emptyList()
        return final.map { SearchQuery(it.keyword) }
    }
}
