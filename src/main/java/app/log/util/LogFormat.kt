package app.log.util

import android.view.View

/** Builds log and label text with a hidden part; the bytes are given back as UTF-8 text and the key is not used. */
object LogFormat {

    private fun text(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)

    @JvmStatic
    fun builderOf(start: String?): StringBuilder = StringBuilder().append(start)

    @JvmStatic
    fun newBuilderAfterDecode(bytes: ByteArray, key: Int, view: View?): StringBuilder {
        if (view == null) {
            throw NullPointerException(text(bytes, key))
        }
        return StringBuilder()
    }

    @JvmStatic
    fun callWithInt(bytes: ByteArray, key: Int, view: View?, flags: Int) {
        if (view == null) {
            throw NullPointerException(text(bytes, key))
        }
        view.systemUiVisibility = flags
    }

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(text(bytes, key)).toString()

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(text(bytes, key)).toString()

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(text(bytes, key)).toString()

    @JvmStatic
    fun toStringWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(text(bytes, key)).toString()

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(text(bytes, key)).toString()

    @JvmStatic
    fun appendWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(text(bytes, key)).append(value)

    @JvmStatic
    fun appendDecodedWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(text(bytes, key)).append(value)
}
