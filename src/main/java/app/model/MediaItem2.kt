/*
 * Carries one media entry's metadata as a mutable data class with a labeled text summary.
 */
package app.model

import android.net.Uri
import app.embed.codec.Base64Decrypt
import app.media.model.TrackRecord
import text.cipher.ByteStringDecoder

/**
 * All eleven properties are constructor vars, so equals and hashCode change whenever any is
 * reassigned; position starts at -1.
 */
data class MediaItem2(
    var title: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var mimeType: String = "",
    var artist: String = "",
    var durationMs: Long = 0L,
    var sizeBytes: Long = 0L,
    var description: String = "",
    var artwork: TrackRecord? = null,
    var position: Int = -1,
    var uri: Uri? = null
) {
    override fun toString(): String {
        // Decoder calls supply the labels between values; durationMs, artwork, position and uri
        // never appear in the text.
        return StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 49)).append(title).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 118)).append(width).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 228)).append(height).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 241)).append(mimeType).append(ByteStringDecoder.decode(byteArrayOf(), 139)).append(artist).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 234)).append(sizeBytes).append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 61)).append(description).toString()
    }
}
