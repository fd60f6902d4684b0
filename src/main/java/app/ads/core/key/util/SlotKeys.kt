package app.ads.core.key.util

/** The ad key a flow slot names: its name as it is. */
object SlotKeys {
    @JvmStatic
    fun keyOf(name: String): String = name
}
