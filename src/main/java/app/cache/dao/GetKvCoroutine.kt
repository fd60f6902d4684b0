/*
 * Suspending extension that reads the entry keyed by the receiver string through KvLite.getKv.
 */
package app.cache.dao

suspend fun String.getKv() = KvLite.getKv(this)
