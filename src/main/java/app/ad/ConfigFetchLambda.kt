/*
 * Fetches the ad-unit configuration from the core manager's ad settings. It wraps the outcome as a
 * success or error result and always pushes that result into the registry's pending slot.
 */
package app.ad

import app.model.Result2 as ApiResult
import app.ad.slot.cache.AdSlotRegistry
import app.ad.slot.cache.model.AdUnitId
import core.manager.CoreManager
import strings.codec.StringCodec

suspend fun AdSlotHandler_configFetch() {
    try {
        val coreManager = CoreManager.instance()
        val result: AdUnitId = ConfigHelper.fetchConfig(coreManager.adSettings)
        ApiResult(0, StringCodec.decode(byteArrayOf(), 16), result)
    } catch (e: Exception) {
        // Failures are caught and reported as an error result.
        e.printStackTrace()
        // Error results carry code 1 and the exception's message, which may be null.
        ApiResult<AdUnitId>(1, e.message)
    }.also { AdSlotRegistry.getInstance().pendingSlot.update(it) }
}
