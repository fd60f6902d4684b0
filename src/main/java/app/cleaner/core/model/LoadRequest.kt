package app.cleaner.core.model

/** One image load that ooOoo.oooOo000.ooOo0oOO.image.loader.ImageLoader hands to its listener: what to load, and at which size. */
data class LoadRequest(val path: Any, val type: Int = 0, val width: Int = 0, val height: Int = 0)
