/*
 * Stores string values by key, one UTF-8 file per key, inside a fixed subdirectory of the app's
 * files directory. getEntry keeps CacheEntry objects in a small LruCache under a lock, so calls
 * for a cached key share one entry and its monitor. put holds that monitor while it writes, and
 * readText is synchronized on the same entry, so a read and a write on one entry never overlap.
 * get turns any failure, including a missing file, into NoSuchElementException.
 */
package app.chat.history

import android.content.Context
import android.util.LruCache
import okio.buffer
import okio.sink
import okio.source
import strings.codec.StringDecoder
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException

class FileCache(context: Context) : KeyValueStore {

    val appContext: Context = context.applicationContext
    /**
     * Holds up to 16 entries; an evicted entry is simply rebuilt by the next getEntry call.
     */
    val entries = LruCache<String, CacheEntry>(16)

    @Throws(IOException::class)
    override fun put(key: String, value: String) {
        val entry = getEntry(key)
        synchronized(entry) {
            if (!entry.entryFile.exists()) entry.entryFile.createNewFile()
            // Okio's File.sink() truncates by default, so each put replaces the previous value
            // instead of appending to it.
            val buffer = entry.entryFile.sink().buffer()
            buffer.use {
                it.writeUtf8(value)
            }
        }
    }

    override fun get(key: String): String {
        return try {
            val entry = getEntry(key)
            entry.readText()
        } catch (e: Exception) {
            throw NoSuchElementException(StringDecoder.decode(byteArrayOf(), 195))
        }
    }

    fun getEntry(key: String): CacheEntry {
        synchronized(entries) {
            // On a miss, this creates the subdirectory if it is absent, builds the entry and
            // caches it before returning it.
            return entries.get(key) ?: CacheEntry(File(appContext.filesDir, StringDecoder.decode(byteArrayOf(), 141)).also { if (!it.exists()) it.mkdirs() }, key).also { entries.put(key, it) }
        }
    }

    class CacheEntry(val file: File, val key: String) {
        val entryFile by lazy { File(file, key) }

        @Synchronized
        @Throws(IOException::class)
        fun readText(): String {
            // A key that was never written fails here, and get reports it as
            // NoSuchElementException.
            if (!entryFile.exists()) throw IOException(StringDecoder.decode(byteArrayOf(), 54) + "$key]")
            if (entryFile.length() > 0) {
                val text = entryFile.source().buffer().use { it.readUtf8() }
                if (!text.isNullOrEmpty()) return text
            }
            // Both a zero-length file and an empty read come back as an empty string, not as an
            // error.
            return ""
        }
    }
}
