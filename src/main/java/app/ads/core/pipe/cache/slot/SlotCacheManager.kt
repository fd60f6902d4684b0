package app.ads.core.pipe.cache.slot

/** The trigger's cached slots by page id: a page registers whether its ad is ready to show. */
class SlotCacheManager private constructor() {

    fun interface Cache {
        fun isAvailable(): Boolean
    }

    private val caches = HashMap<Int, Cache>()

    fun register(id: Int, cache: Cache) = synchronized(caches) { caches[id] = cache }

    fun findCache(id: Int): Cache? = synchronized(caches) { caches[id] }

    companion object {
        private val shared by lazy { SlotCacheManager() }

        @JvmStatic
        fun getInstance(): SlotCacheManager = shared
    }
}
