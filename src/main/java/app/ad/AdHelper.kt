/*
 * Maps ad-SDK data onto local ad types: it turns a reported AdStatus into a state change on
 * ADParam, checks whether the registry's current entry matches a given slot type, and resolves an
 * ADParam's platform name to an AdSource. The object keeps no state of its own; each call reads
 * only its arguments, and isAdAvailable also reads AdSlotRegistry's current entry.
 */
package app.ad

import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.DefaultPlacement
import ad.source.config.AdItemList
import ad.source.config.AdKey
import app.log.core.log

object AdHelper {
  init {
    ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 103)
  }

  /**
   * Every status is logged, but adParam changes only for ordinals 3, 5 and 8, so reordering the
   * AdStatus constants changes which setter runs.
   */
  fun reportStatus(adParam: ADParam, status: AdStatus) {
    DefaultPlacement.log(
      ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 204),
      o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 72) + status
    )
    // Dispatch on the position of the status constant
    when (status.ordinal) {
      3 -> adParam.setStatusLoadSuccess()
      5 -> adParam.setStatusOpened()
      8 -> adParam.setStatusClosed()
      else -> {}
    }
  }

  fun isAdAvailable(adSlot: AdKey): Boolean {
    val currentEntry: AdItemList? = AdSlotRegistry.getInstance().currentEntry()
    // With no current entry the slot counts as unavailable (false) rather than throwing.
    return currentEntry?.matchesType(adSlot) ?: false
  }

  /**
   * Platform names are compared ignoring case and the first match wins; a null adParam or
   * platformName matches nothing and yields UNKNOWN.
   */
  fun getAdSource(adParam: ADParam?): AdSource {
    val platformName = adParam?.platformName

    var source = AdSource.UNKNOWN

    if (ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 197).equals(platformName, true)) {
      source = AdSource.GDT
    } else if (o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 248).equals(platformName, true)) {
      source = AdSource.HEAD_LINE
    } else if (o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 173).equals(platformName, true)) {
      source = AdSource.KUAISHOU
    } else if (ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 221).equals(platformName, true)) {
      source = AdSource.TOPON
    } else if (ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 65).equals(platformName, true)) {
      source = AdSource.BAIDU
    } else if (o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 57).equals(platformName, true)) {
      source = AdSource.SIGMOB
    } else if (ooOoo.OOO0.ooOo0oOO.o0Ooo00.o0Ooo00.o0Ooo00.o0Ooo00(byteArrayOf(), 99).equals(platformName, true)) {
      source = AdSource.MTG
    }

    return source
  }
}
