package app.base.ui

/**
 * The entry AppInitializer.onCreate records in AppUtils.adSlotId when the application starts.
 */
class FileEntry {
    val createdAt: Long = System.currentTimeMillis()
}
