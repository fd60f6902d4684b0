/*
 * Shows the gallery item at the given page index. An index outside items throws.
 */
package app.gallery.preview2

import app.gallery.viewer.GalleryActivity

class PageSelectLambda(private val gallery: GalleryActivity): (Int) -> Unit {
    override fun invoke(item: Int) {
        gallery.showItem(gallery.items[item])
    }

}
