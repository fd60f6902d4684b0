/*
 * Groups a key with an anchor view and two view lists; equality and hashing use all four fields,
 * while toString prints each after a decoded label.
 */
package app.event.bridge

import android.view.View
import app.embed.codec.Base64Decrypt

data class ViewBundle(
    val key: String,
    val anchor: View,
    val leftViews: List<View>,
    val rightViews: List<View>,
) {
    override fun toString(): String {
        return "${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 187)}${key}${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 138)}${anchor}${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199)}${leftViews}${Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 22)}${rightViews})"
    }
}
