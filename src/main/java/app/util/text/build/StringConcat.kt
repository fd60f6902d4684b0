package app.util.text.build

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object StringConcat {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun builder(start: String?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun join(start: Any?, end: String?): String = start.toString() + end

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()
}
