/*
 * Callback that switches the gallery's drag state to DELETE, assigning only when it differs.
 */
package app.gallery.preview2

import app.gallery.viewer.GalleryActivity

class DragModeLambda(val gallery: GalleryActivity) : () -> Unit {
    override fun invoke() {
        if (gallery.dragState != GalleryActivity.GalleryDrag.DELETE) {
            gallery.dragState = GalleryActivity.GalleryDrag.DELETE
        }
    }
}
