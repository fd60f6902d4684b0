package app.embed.outline

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object Outlines {
    @JvmStatic
    fun newParamMap(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()
}
