package app.clean.data.model

/** A media store entry, known by its id. */
data class MediaItem(val id: Long)
