/*
 * Exposes EMPTY, which is always null, and runs one decode call whose result is discarded during
 * companion initialization.
 */
package app.ui.listeners

import support.text.ByteStringDecoder

class NullListenerHolder {
    companion object {
        val EMPTY: NullListenerHolder?

        init {
            EMPTY = null
            ByteStringDecoder.decode(byteArrayOf(), 254)
        }
    }
}
