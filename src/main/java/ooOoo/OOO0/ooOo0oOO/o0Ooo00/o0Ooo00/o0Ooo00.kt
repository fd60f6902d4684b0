package ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
object o0Ooo00 {
    @JvmStatic
    fun o0Ooo00(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
