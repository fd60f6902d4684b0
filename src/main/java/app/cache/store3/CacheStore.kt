package app.cache.store3

/** The scene pages' in-memory cache; its model clears it when it ends. */
class CacheStore private constructor() {
    val items: MutableList<Any> = ArrayList()

    companion object {
        private val lazyInstance by lazy { CacheStore() }

        @JvmStatic
        fun getInstance(): CacheStore = lazyInstance
    }
}
