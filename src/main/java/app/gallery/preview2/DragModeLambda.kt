package app.gallery.preview2

import gallery.host.main.GalleryActivity

class DragModeLambda(val gallery: GalleryActivity) : () -> Unit {
    override fun invoke() {
        if (gallery.dragMode != GalleryActivity.GalleryDrag.DELETE) {
            gallery.dragMode = GalleryActivity.GalleryDrag.DELETE
        }
    }
}
