package app.news.cache

import app.ui.host.Presenter
import app.events.dispatch.ui.ViewFactory

/**
 * 缓存 Key：由 key 与 source 组成，cachedValue 不参与 equals/hashCode
 */
data class CacheKey(
    val key: String,
    val source: ViewFactory?
) {

    // 当前持有的 Presenter
    var cachedValue: Presenter? = null
}
