/*
 * Handles a tap on a thumbnail. If it differs from the page model's selected index, it sends a
 * notice to EventDispatcher and selects that position. Tapping the current one does nothing.
 */
package app.gallery.preview2

import android.view.View
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import ui.fragment.base.OnItemClickListener
import app.media.model.TrackRecord
import app.gallery.viewer.GalleryActivity

class ThumbnailSelectListener(private val gallery: GalleryActivity): OnItemClickListener {
    override fun onItemClick(view: View, position: Int, item: Any?) {
        item as TrackRecord

        if (gallery.pageModel.selectedIndex != position) {
            EventDispatcher.onNotice(
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 76)
            )

            gallery.setSelectedIndex(position)
        }
    }
}
