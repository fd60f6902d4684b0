package app.ui.activity.dpsdk

import app.log.fragment.data.MediaItem
import app.ui.activity.news.adapter.DramaAdAdapter
import app.ui.activity.news.adapter.DramaAdapter
import app.ui.activity.news.adapter.DramaImage2Adapter
import app.ui.activity.news.adapter.DramaImagesAdapter
import app.ui.activity.news.adapter.DramaVideoAdapter
import kotlin.reflect.KClass

// Picks the adapter class for an item from its type and its tag count
object DialogStateObserver : Function2<Int, MediaItem, KClass<*>> {

    override fun invoke(index: Int, event: MediaItem): KClass<*> =
        when (event.type) {
            3 -> DramaVideoAdapter::class
            4 -> DramaAdAdapter::class
            else -> when (event.tags?.size ?: 0) {
                in 3..Int.MAX_VALUE -> DramaImagesAdapter::class
                in 1..2 -> DramaImage2Adapter::class
                else -> DramaAdapter::class
            }
        }
}
