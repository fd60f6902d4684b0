package app.city.location

import app.cache.dao.KvEntity

/**
 * No-op that accepts a saved cache entry and ignores it.
 */
object LocationIgnoreAction : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
        // The saved cache entry is not needed.
    }
}
