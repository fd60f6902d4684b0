/*
 * Holds a named config entry with enabled and visible flags and an optional CleanDbPayload, giving
 * value equality and hashing over all four properties.
 */
package app.model2

import ooOoo.oooOo000.ooOo0oOO.api.model.CleanDbPayload
import app.embed.codec.Base64Decrypt
import app.log.util.LogHelper
import textutil.bytecipher.ByteStringDecoder

/**
 * 配置状态实体类
 */
class ConfigState(
    var name:String = "",
    var enabled:Boolean = false,
    var callback: CleanDbPayload? = null,
    var visible: Boolean = false
) {
    /**
     * Because the properties are var, changing an instance that is stored in a hash set or used as
     * a map key changes its equality and hash.
     */
    override fun equals(other: Any?): Boolean{
        if(this===other) return true
        return other is ConfigState
                && name==other.name
                && enabled==other.enabled
                && callback==other.callback
                && visible==other.visible
    }
    /**
     * Combines the fields in declaration order with multiplier 31, counting booleans as 1 or 0 and
     * a null callback as 0, so objects that are equal get the same hash.
     */
    override fun hashCode():Int{
        var r=name.hashCode()
        r=31*r+(if (enabled) 1 else 0)
        r=31*r+(callback?.hashCode()?:0)
        r=31*r+(if (visible) 1 else 0)
        return r
    }
    /**
     * Builds label-value pairs from decoded label strings, then passes the builder to
     * LogHelper.appendDecodedText to produce the returned text.
     */
    override fun toString():String{
        return LogHelper.appendDecodedText(byteArrayOf(-87),128, StringBuilder().apply{
            append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(),176))
            append(name)
            append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(),166))
            append(enabled)
            append(Base64Decrypt.decodeAndDecrypt(byteArrayOf(),86))
            append(callback)
            append(ByteStringDecoder.decode(byteArrayOf(),112))
            append(visible)
        })
    }
}
