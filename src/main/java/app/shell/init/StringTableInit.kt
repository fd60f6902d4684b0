/*
 * Performs one decodeAndDecrypt call when the class initializes and discards its result.
 */
package app.shell.init

import ui.fragment.base.ObservableViewModel
import app.embed.codec.Base64Decrypt

class StringTableInit : ObservableViewModel() {
    companion object {
        init {
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 204)
        }
    }
}
