/*
 * Groups media items under a titled, typed section with an optional icon and header.
 */
package app.model

import android.graphics.drawable.Drawable
import app.embed.codec.Base64Decrypt
import text.cipher.ByteStringDecoder

/**
 * type is nullable and defaults to 1, and sortOrder defaults to -1; weight is not a constructor
 * property, so equals and hashCode ignore it.
 */
data class Section(
    var type: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var id: Long = 0L,
    var header: StringPair? = null,
    var items: List<MediaItem2>? = null,
    var sortOrder: Int = -1
) {
    /** The section's total size, which its scanners keep in [id]. */
    val weight: Long get() = id

    override fun toString(): String {
        // items?.size writes null for a missing list, not 0.
        return StringBuilder().append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 41)).append(type).append(ByteStringDecoder.decode(byteArrayOf(), 83)).append(title).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 198)).append(subtitle).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 150)).append(id).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 5)).append(items?.size).toString()
    }
}
