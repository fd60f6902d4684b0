/*
 * A ViewModel that holds an AdFlowParams and acts on it. params must be assigned before openStep
 * or dispatch is called. openStep picks the ad name for steps 1 to 4 and asks AdRequester to load
 * that cached ad. dispatch sends events with a param map that is built once, on first use, so
 * later changes to params are not seen.
 */
package ad.unlock.video

import ad.unlock.flow.AdFlowParams
import app.ad.slot.cache.AdRequester
import app.debug.cache.EventDispatcher
import androidx.lifecycle.ViewModel

class AdActionHandler : ViewModel() {
    lateinit var params: AdFlowParams

    /**
     * Built on the first dispatch and then reused for every later event.
     */
    val paramsLazy: Lazy<Map<String, String>> = lazy { params.toParamMap() }

    fun openStep(step: Int) {
        var adName: String? = ""
        when (step) {
            1 -> adName = params.adStep1
            2 -> adName = params.adStep2
            3 -> adName = params.adStep3
            4 -> adName = params.adStep4
        }
        // A step outside 1 to 4 leaves the name empty, so nothing is loaded.
        if (adName == null || adName.isEmpty()) return
        AdRequester.getInstance().loadCachedAd(adName)
    }

    fun dispatch(event: String) {
        EventDispatcher.dispatchEvent(event, paramsLazy.value)
    }

    companion object {
        init {
            // Decodes a string whose value is never used.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (148.toByte().toInt() xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }
}
