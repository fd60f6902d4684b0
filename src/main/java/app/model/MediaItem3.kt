package app.model

import android.net.Uri

data class MediaItem3(
    val id: Long = 0,
    val title: String = "",
    val timestamp: Long = 0,
    var artist: String = "",
    var album: String = "",
    var artwork: Uri? = null,
)
