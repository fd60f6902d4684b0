package app.base.ui

/**
 * The entry AppInitializer.onCreate records in AppUtils.adSlotId when the application starts; nothing reads it.
 */
class FileEntry
