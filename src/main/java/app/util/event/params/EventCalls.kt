package app.util.event.params

/** Outlined text steps with a hidden part: the bytes are given back as UTF-8 text; the key is not used. */
object EventCalls {
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, String> = HashMap()
}
