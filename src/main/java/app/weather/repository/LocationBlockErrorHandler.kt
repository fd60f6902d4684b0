package app.weather.repository

import app.io.filter.Logger2
import app.option.Option
import app.network.NetworkUtils
import kotlinx.coroutines.flow.FlowCollector

// Error handling for the location request flow: logs the error and emits a failure message
// that depends on whether the network is reachable.
object LocationBlockErrorHandler {
    
    /**
     * apply returns its receiver, so the same Throwable comes back to the caller; the collector
     * always gets exactly one Failure.
     */
    internal suspend fun <T> handle(flow: FlowCollector<Option<T>>, error: Throwable) = 
        error
            .apply {
                printStackTrace()
                Logger2.log("commonBlock${message}")
                if (NetworkUtils.isNetworkAvailable()){
                    flow.emit(Option.Failure("数据异常,稍后再试", null))
                }else{
                    flow.emit(Option.Failure("无网络连接,请检查网络", null))
                }
            }
}
