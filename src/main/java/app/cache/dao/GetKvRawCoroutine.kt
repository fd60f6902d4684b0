/*
 * Suspending top-level wrapper that passes the key straight to KvLite.getKvRaw.
 */
package app.cache.dao

suspend fun getKvRaw(key: String) = KvLite.getKvRaw(key)
