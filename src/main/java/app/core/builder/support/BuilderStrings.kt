package app.core.builder.support

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object BuilderStrings {
    @JvmStatic
    fun finishBuilder(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun finishBuilderInline(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)
}
