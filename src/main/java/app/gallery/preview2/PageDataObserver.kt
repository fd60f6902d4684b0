/*
 * Replaces the gallery's items whenever the observed data changes. It then points the thumbnail
 * and pager adapters at that same list and makes both redraw.
 */
package app.gallery.preview2

import app.media.model.TrackRecord
import app.gallery.viewer.GalleryActivity
import androidx.lifecycle.Observer

class PageDataObserver<T>(private val gallery: GalleryActivity): Observer<Any> {
    override fun onChanged(value: Any?) {
        // A null or non-list value makes this cast throw before items is cleared, so the old list
        // stays intact.
        value as List<*>
        gallery.items.clear()

        @Suppress("UNCHECKED_CAST")
        gallery.items.addAll(value as List<TrackRecord>)
        gallery.resetPages()
        gallery.thumbnailAdapter.items = gallery.items
        gallery.pagerAdapter.items = gallery.items
        gallery.thumbnailAdapter.notifyDataSetChanged()
        gallery.pagerAdapter.notifyDataSetChanged()
    }
}
