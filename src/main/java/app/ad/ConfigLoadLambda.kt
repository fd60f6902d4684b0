/*
 * Requests ad positions from the core manager's ad config and stores the success or error result
 * as the registry's current slot.
 */
package app.ad

import app.model.Result2 as ApiResult
import app.ad.slot.cache.AdSlotRegistry
import ad.source.config.AdItemList
import core.manager.CoreManager
import strings.codec.StringCodec

// Publishes the load result, then returns the helper's follow-up value.
suspend fun AdSlotHandler_configLoad() = try {
    val wm = CoreManager.instance()
    val result: AdItemList = ConfigHelper.requestPositions(wm.adConfig)
    ApiResult(0, StringCodec.decode(byteArrayOf(), 16), result)
} catch (e: Exception) {
    e.printStackTrace()
    ApiResult<AdItemList>(1, e.message)
}.let {
    // This update runs before loadConfig, so the slot already holds this result even if loading
    // throws.
    AdSlotRegistry.getInstance().currentSlot.update(it)
    ConfigHelper.loadConfig()
}
