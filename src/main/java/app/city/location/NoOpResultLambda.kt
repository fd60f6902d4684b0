/*
 * Accepts a KvEntity result and does nothing with it.
 */
package app.city.location

import app.cache.dao.KvEntity

internal object NoOpResultLambda : (KvEntity) -> Unit {
    override fun invoke(entity: KvEntity) {
    }
}
