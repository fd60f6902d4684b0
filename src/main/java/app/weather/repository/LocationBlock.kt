/*
 * Runs a supplied suspend request and maps its response to at most one Option: the regeocode when
 * infocode is "10000", otherwise a fixed failure message.
 */
package app.weather.repository

import app.geocode.model.RegeocodeResponse
import app.geocode.model.ResponseWrapper
import app.option.Option
import kotlinx.coroutines.flow.FlowCollector

class LocationBlock(
    private val block: suspend () -> ResponseWrapper<*>
) {
    suspend fun collect(collector: FlowCollector<Option<Any>>) {
        val responseWrapper = block()
        
        // If the call failed or returned no data, nothing is emitted.
        if (responseWrapper.hasData && responseWrapper.isSuccess) {
            when (val regeocodeResponse = responseWrapper.data as RegeocodeResponse<*>?) {
                // A null data payload also emits nothing, and no failure is reported.
                null -> {}
                else -> {
                    if (regeocodeResponse.infocode == "10000") {
                        // If infocode is "10000" but regeocode is null, nothing is emitted.
                        regeocodeResponse.regeocode?.let { collector.emit(Option.Some(it)) }
                    } else {
                        collector.emit(Option.Failure("数据异常,稍后再试", null))
                    }
                }
            }
        }
    }
}
