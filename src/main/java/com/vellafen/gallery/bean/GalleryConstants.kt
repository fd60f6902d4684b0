package com.vellafen.gallery.bean

/** Constants of the gallery's recycle bin. */
object GalleryConstants {

    /** Outcome of removing an item from its place: removed, or waiting for the user's consent (Android Q+). */
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION
    }
}
