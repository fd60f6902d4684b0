/*
 * Logging facade whose tag reads placementName on every access, so reassigning it changes later
 * tags.
 */
package app.ad.slot.cache

import TextUtil.ByteCipher.ByteStringDecoder
import app.log.core.LogFacade

/**
 * 默认广告位
 * */

object DefaultPlacement : LogFacade() {
    var placementName:String = ByteStringDecoder.decode(byteArrayOf(), 204) ;

    override val tag: String
        get() = placementName
}
