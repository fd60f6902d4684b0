package app.city.location

import app.cache.dao.KvEntity

/**
 * No-op onSuccess for cache saves whose result is ignored.
 */
object IgnoreResultLambda : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
        // The saved cache entry is not needed.
    }
}
