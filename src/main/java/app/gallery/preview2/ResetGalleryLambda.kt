/*
 * Callback that passes the handler's model and item to GalleryActivity.resetGallery.
 */
package app.gallery.preview2

import app.gallery.viewer.GalleryActivity

class ResetGalleryLambda(val fragment: RemoveStatusHandler) : () -> Unit {
    override fun invoke() {
        GalleryActivity.resetGallery(
            fragment.model, fragment.item
        )
    }
}
