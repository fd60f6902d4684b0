package app.launch

/**
 * The ad flow names and keys that the loaders share. The app keeps these texts hidden; as with every hidden
 * string here they are given no plain text, so they are empty.
 */
object StringConstants {
    const val FRAGMENT = ""
    const val SPLASH = ""

    @JvmField
    val primaryKey = ""

    @JvmField
    val quinaryKey = ""

    @JvmField
    val senaryKey = ""

    @JvmField
    val octonaryKey = ""
}
