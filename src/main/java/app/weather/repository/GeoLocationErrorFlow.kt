/*
 * Emits exactly one Option.Failure with a fixed message and no throwable.
 */
package app.weather.repository

import app.option.Option
import kotlinx.coroutines.flow.FlowCollector

class GeoLocationErrorFlow {
    suspend fun collect(collector: FlowCollector<Option<Any>>) {
        collector.emit(Option.Failure("数据异常,稍后再试", null))
    }
}
