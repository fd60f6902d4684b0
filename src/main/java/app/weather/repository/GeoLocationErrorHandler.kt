/*
 * Turns a thrown error into one failure Option. It prints and logs the error, then picks the
 * message by whether the network is available, so offline errors read differently.
 */
package app.weather.repository

import app.io.filter.Logger2
import app.option.Option
import app.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

class GeoLocationErrorHandler {
    suspend fun handle(collector: FlowCollector<Option<Any>>, error: Throwable) {
        error.printStackTrace()
        Logger2.log("commonBlock${error.message}")
        
        if (NetworkUtils.isNetworkAvailable()) {
            collector.emit(Option.Failure("数据异常,稍后再试", null))
        } else {
            collector.emit(Option.Failure("无网络连接,请检查网络", null))
        }
    }
}
