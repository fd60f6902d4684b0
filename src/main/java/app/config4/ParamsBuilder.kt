/*
 * Builds one line of text from SdkSettings. Each field comes after a decoded label, null fields
 * print as empty, commas separate the groups and a closing parenthesis ends the text.
 */
package app.config4

import app.embed.codec.Base64Decrypt
import textutil.bytecipher.ByteStringDecoder

class ParamsBuilder(@JvmField val source: SdkSettings) {
    public override fun toString(): String {
        // Concatenation runs left to right, so reordering the terms changes which label each value
        // follows.
        return ByteStringDecoder.decode(byteArrayOf(), 254) + (source.appId ?: "") +
                ByteStringDecoder.decode(byteArrayOf(), 66) + (source.code ?: "") +
                ByteStringDecoder.decode(byteArrayOf(), 129) + (source.appKey ?: "") +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 183) + (source.listMsg ?: "") + ',' +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 161) + (source.sourceOne ?: "") +
                ByteStringDecoder.decode(byteArrayOf(), 112) + (source.tertiaryOne ?: "") + ',' +
                Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 124) + (source.videoBack ?: "") +
                ByteStringDecoder.decode(byteArrayOf(), 128) + (source.videoBase ?: "") +
                ByteStringDecoder.decode(byteArrayOf(), 238) + (source.relatedMsg ?: "") + ')'
    }

}
