package app.city.location

import app.log.util.LogHelper
import io.reactivex.rxjava3.functions.Consumer

object RealtimeErrorLogger : Consumer<Throwable> {
    /**
     * The throwable is dropped. A fixed error pair goes to fifteenDaysHolder.
     */
    override fun accept(e: Throwable) {
        LogHelper.postPair("error", null, WeatherApi.fifteenDaysHolder)
    }
}
