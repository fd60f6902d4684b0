/*
 * Maps a MediaItem to the multitype delegate class that renders it and ignores the index. Types 3
 * and 4 are decided before tags. Every other type is routed by how many tags the item has.
 */
package app.ui.activity.dpsdk

import app.event.bridge.MediaItem2 as MediaItem
import app.news.ad.adapter.NewsAdDelegate as DramaAdAdapter
import app.news.ad.adapter.NewsAdapter as DramaAdapter
import app.news.ad.adapter.NewsImageAdapter as DramaImage2Adapter
import app.news.ad.adapter.NewsImageAdapter2 as DramaImagesAdapter
import app.news.ad.adapter.NewsVideoAdapter as DramaVideoAdapter
import com.drakeet.multitype.ItemViewDelegate
import kotlin.reflect.KClass

// Picks the adapter class for an item from its type and its tag count
object DialogStateObserver : Function2<Int, MediaItem, KClass<out ItemViewDelegate<MediaItem, *>>> {

    /**
     * Example: a type-1 item with 2 tags gets DramaImage2Adapter, and one with 5 tags gets
     * DramaImagesAdapter. Null or empty tags count as 0 and give DramaAdapter.
     */
    override fun invoke(index: Int, event: MediaItem): KClass<out ItemViewDelegate<MediaItem, *>> =
        when (event.type) {
            // Because the type is checked first, a type-3 item gets DramaVideoAdapter whatever its
            // tag count.
            3 -> DramaVideoAdapter::class
            4 -> DramaAdAdapter::class
            else -> when (event.tags?.size ?: 0) {
                in 3..Int.MAX_VALUE -> DramaImagesAdapter::class
                in 1..2 -> DramaImage2Adapter::class
                else -> DramaAdapter::class
            }
        }
}
