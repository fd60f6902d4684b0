package app.embed.guard.check

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object BooleanGuard {
    @JvmStatic
    fun checkedBoolean(bytes: ByteArray, key: Int, value: Boolean?): Boolean = value ?: throw NullPointerException(String(bytes, Charsets.UTF_8))
}
