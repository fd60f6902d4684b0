package common.core.defaults

import support.text.ByteStringDecoder

/** The city database's second searched column ([menuAction]): a hidden string whose bytes are not in the sources. */
object Defaults {
    @JvmField
    val menuAction: String = ByteStringDecoder.decodeString(byteArrayOf(), 0)
}
