/*
 * Holds a media file's size, name, modified time, extension, path and Uri.
 */
package app.model

import android.net.Uri

data class MediaItem3(
    val fileSize: Long = 0,
    val name: String = "",
    val lastModified: Long = 0,
    var extension: String = "",
    var path: String = "",
    var uri: Uri? = null,
)
