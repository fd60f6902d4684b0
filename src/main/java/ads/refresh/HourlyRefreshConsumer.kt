/*
 * Reacts to each Boolean from the expiry check. When ValueCheck accepts the value, it lengthens
 * the refresh interval and looks up handler 25. If that handler is present, it launches a load on
 * the IO dispatcher that prepares and shows content, but only when the handler reports it is
 * eligible. A missing handler is reported through state.callback.onError.
 */
package ads.refresh

import android.util.Log
import app.embed.check.ValueCheck
import app.embed.codec.Base64Decrypt
import app.registry.HandlerRegistry
import app.text.TextUtil
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class HourlyRefreshConsumer<T>(private val state: AdRefreshTask) : Consumer<Any?> {
    override fun accept(value: Any?) {
        val ready = value as Boolean
        if (ValueCheck.matches(byteArrayOf(), 154, ready)) {
            Log.d(Base64Decrypt.decrypt(byteArrayOf(), 4), TextUtil.decode(byteArrayOf(), 196))
            // Every refresh pushes the next one another hour further out.
            state.refreshInterval = ++state.refreshCount * 3600000L
            // Because the count is incremented before the multiply, a refreshCount of 0 gives an
            // interval of 3600000 ms, and a count of 1 gives 7200000 ms.
            val page = HandlerRegistry.instance.getHandler(25)
            if (page == null) {
                state.callback.onError(TextUtil.decode(byteArrayOf(), 39))
            } else {
                Log.d(Base64Decrypt.decrypt(byteArrayOf(), 180), TextUtil.decode(byteArrayOf(), 44) + page)
                // Any earlier load job is asked to cancel before the new job replaces it in
                // state.loadJob.
                state.loadJob?.cancel()
                val block: suspend () -> Unit = {
                    if (page.checkEligibility()) {
                        // prepareContent is passed null, and both calls run inside the coroutine
                        // on an IO thread.
                        state.showContent(state.prepareContent(null))
                    }
                }
                state.loadJob = GlobalScope.launch(Dispatchers.IO) {
                    block()
                }
            }
        }
    }
}
