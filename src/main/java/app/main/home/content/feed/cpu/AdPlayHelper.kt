package app.main.home.content.feed.cpu

import android.content.Context
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Baidu content feed's source: its ad slot, context and stats slot, and the state of its content request (the
 * landing page's font size, which the font setting's tap ([AdInfo]) picks; [request] builds the request with it).
 */
open class AdPlayHelper(val adSlotId: String, val context: Context, val statsSlot: String) {

    class RequestState {
        var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE
    }

    /** Hands a feed's state to the callbacks that change it. */
    class StateHolder<T>(val owner: AdPlayHelper)

    val state = MutableStateFlow(RequestState())

    fun request(): CPUAdRequest = CPUAdRequest.Builder().setLpFontSize(state.value.fontSize).build()
}
