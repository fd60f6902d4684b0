/*
 * Suspending extension that stores value under the receiver string as key through KvLite.putKv.
 */
package app.cache.dao

suspend fun String.putKv(value: String) = KvLite.putKv(this, value)
