/*
 * A string key-value storage contract: put may throw IOException, and get declares
 * NoSuchElementException.
 */
package app.chat.history

import java.io.IOException

interface KeyValueStore {
    @Throws(IOException::class)
    fun put(key: String, value: String)

    @Throws(NoSuchElementException::class)
    fun get(key: String): String
}
