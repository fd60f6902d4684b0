package app.ui.activity.dpsdk

import app.event.bridge.MediaItem2
import app.news.ad.adapter.NewsAdDelegate
import app.news.ad.adapter.NewsAdapter
import app.news.ad.adapter.NewsImageAdapter
import app.news.ad.adapter.NewsImageAdapter2
import app.news.ad.adapter.NewsVideoAdapter
import kotlin.reflect.KClass

// Picks the adapter class for an item from its type and its tag count
object DialogStateObserver : Function2<Int, MediaItem2, KClass<*>> {

    override fun invoke(index: Int, event: MediaItem2): KClass<*> =
        when (event.type) {
            3 -> NewsVideoAdapter::class
            4 -> NewsAdDelegate::class
            else -> when (event.tags?.size ?: 0) {
                in 3..Int.MAX_VALUE -> NewsImageAdapter2::class
                in 1..2 -> NewsImageAdapter::class
                else -> NewsAdapter::class
            }
        }
}
