package ads.cpu.feed

import java.io.File

/** Where a feed page's cache file lies for a cache key. */
fun interface CacheLocator {
    fun locate(key: String): File
}
