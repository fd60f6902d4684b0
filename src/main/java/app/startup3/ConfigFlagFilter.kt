/*
 * Maps an ad key to a boolean flag. When both AppProxy checks pass, it reads a session header
 * named by a decoded key and sets the flag if that header's value is zero. It logs the flag, key
 * name and gate state, then returns the flag.
 */
package app.startup3

import ad.source.config.AdKey
import app.config.online.SessionManager
import app.debug.cache.AppProxy
import app.embed.codec.Base64Decrypt
import app.io.filter.Logger2
import app.model.Mapper
import TextUtil.ByteCipher.ByteStringDecoder

object ConfigFlagFilter : Mapper<AdKey, Boolean> {

    override fun apply(adKey: AdKey): Boolean {
        // Stays false whenever either AppProxy check fails; a header value of "3" also yields
        // false, "0" yields true.
        var skip = false
        if (AppProxy.featureEnabled && AppProxy.isGateEnabled()) {
            val key = ByteStringDecoder.decode(byteArrayOf(), 196)
            val param = SessionManager.getHeaders()?.get(key)
            // a missing, empty or unparsable value counts as 0
            skip = (param?.toIntOrNull() ?: 0) == 0
        }
        Logger2.log(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 110) + skip + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 105) + adKey.name + Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 170) + AppProxy.isGateEnabled())
        return skip
    }
}
