package app.config4

/**
 * Named switches: each key of [keyList] has a label and, once loaded, a status in [cache]
 * (SelectionStatusMap fills it from the online config's selected keys).
 */
open class SettingsMap {

    /** The switch keys, in order. */
    open val keyList: List<String> = emptyList()

    /** Key -> label shown for it. */
    open val labels: Map<String, String> = emptyMap()

    /** Key -> status. */
    val cache: MutableMap<String, String> = LinkedHashMap()

    val items: List<String>
        get() = keyList

    fun statusOf(key: String): String? = cache[key]

    /** True when every switch has its status loaded. */
    fun isAvailable(): Boolean = keyList.all { cache.containsKey(it) }
}
