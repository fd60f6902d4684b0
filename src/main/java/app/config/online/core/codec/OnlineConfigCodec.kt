package app.config.online.core.codec

/**
 * The codec of the paths stored in the junk database. Like the app's other decoders it decodes nothing: the text is
 * given back as it is.
 */
object OnlineConfigCodec {
    @JvmStatic
    fun decode(text: String): String = text
}
