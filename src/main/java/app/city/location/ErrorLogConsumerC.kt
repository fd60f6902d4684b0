package app.city.location

import app.log.util.LogHelper
import io.reactivex.rxjava3.functions.Consumer as oO00ooO0

/**
 * Posts the realtime holder; the throwable itself is never included.
 */
internal object ErrorLogConsumerC : oO00ooO0<Throwable> {
    override fun accept(t: Throwable) {
        LogHelper.postPair(
            "error",
            null,
            WeatherApi.instance.realTimeHolder
        )
    }
}
