package app.embed.shared.events

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object EventHelper {
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()
}
