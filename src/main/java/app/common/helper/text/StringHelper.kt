package app.common.helper.text

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object StringHelper {
    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun appendPair(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(String(bytes, Charsets.UTF_8)).append(value).toString()

    @JvmStatic
    fun completeBuilder(bytes: ByteArray, key: Int, value: Any?): String = value.toString() + String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()

    @JvmStatic
    fun newBuilder(start: String?): StringBuilder = StringBuilder().append(start)
}
