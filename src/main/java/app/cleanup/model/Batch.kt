package app.cleanup.model

import app.model.MediaItem2

/** A header row of the media lists: an age group ([count]: 1 week, 2 month, 3 year, 4 older) over its [items], expanded while [enabled]. */
data class Batch(var enabled: Boolean, val count: Int, val items: List<MediaItem2>)
