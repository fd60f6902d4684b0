package app.storage.cache2

import app.data.dao.PageRepository
import app.store.model.PageRecord

class StorageCache {
    val holder = PathNormalizer()
    
    fun normalizeEntries(otherContexts: List<String>): List<PageRecord> {
        val entries = (holder.cacheLazy.value as PageRepository).loadPages(otherContexts)
        holder.normalizePaths(entries)
        return entries
    }
    
    companion object {
        val instance: StorageCache by lazy {
            StorageCache()
        }
    }
}
