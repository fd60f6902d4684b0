package app.core.format

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
object TextFormat {
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    /** A junk record's folder (relative to the storage root): its etag, else its checksum; null when both are empty. */
    @JvmStatic
    fun firstNonEmpty(record: app.store.model.PageRecord): String? =
        record.etag?.takeIf { it.isNotEmpty() } ?: record.checksum?.takeIf { it.isNotEmpty() }
}
