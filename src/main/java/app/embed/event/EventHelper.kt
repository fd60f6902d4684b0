package app.embed.event

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object EventHelper {
    @JvmStatic
    fun newDecodedObject(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    @JvmStatic
    fun newDecodedObjectLogged(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()
}
