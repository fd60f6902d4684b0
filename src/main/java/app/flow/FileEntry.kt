package app.flow

/** The flow step labels that the step factory names as constants (the others are hidden strings). */
object FileEntry {
    class Labels(val cacheLabel: String, val adsLabel: String)

    @JvmField
    val defaultTab = Labels("cache", "ads")
}
