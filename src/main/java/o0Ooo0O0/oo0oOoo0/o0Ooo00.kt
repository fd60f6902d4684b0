package o0Ooo0O0.oo0oOoo0

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
object o0Ooo00 {
    @JvmStatic
    fun oo00ooO0(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
