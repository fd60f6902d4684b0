/*
 * Converts the SDK's ad position list into an AdItemList of name, type and callback keys, and logs
 * how many keys were kept.
 */
package app.ad

import app.log.core.log
import app.ad.slot.cache.DefaultPlacement
import ad.source.config.AdItemList
import ad.source.config.AdKey
import app.util.text.crypt.StringDecoder
import com.vimedia.core.kinetic.config.ADConfig

fun AdSlotHandler_positionFilter(adPositionList: ADConfig.ADPositionList): AdItemList {
    val adKeys: MutableList<AdKey> = ArrayList()
    // Entries missing any of the three fields are skipped.
    for (item: ADConfig.ADPosition in adPositionList) {
        val name: String = item.name ?: continue
        val type: String = item.getType() ?: continue
        val bCallback: String = item.bCallback ?: continue
        // Kept entries stay in input order, and duplicates are not removed.
        adKeys.add(AdKey(name, type, bCallback))
    }
    DefaultPlacement.log(
        StringDecoder.decode(byteArrayOf(), 133),
        StringDecoder.decode(byteArrayOf(), 217) + adKeys.size + ""
    )
    // An empty input, or one where every entry lacks a field, yields an empty AdItemList.
    return AdItemList(adKeys)
}
