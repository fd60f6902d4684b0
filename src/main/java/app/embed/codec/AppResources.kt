package app.embed.codec

/** Stands for the app's hidden-string decoder: gives the bytes back as UTF-8 text; the key is not used. */
object AppResources {
    object ByteArrayHelper {
        object StringDecoder {
            object StringDecoder {
                object Base64Decrypt {
                    @JvmStatic
                    fun decodeAndDecrypt(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
                }
            }
        }
    }
}
