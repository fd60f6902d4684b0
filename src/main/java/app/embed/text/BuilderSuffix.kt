package app.embed.text

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object BuilderSuffix {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendTailAndBuild(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)
}
