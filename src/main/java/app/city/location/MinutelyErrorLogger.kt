package app.city.location

import app.log.util.LogHelper
import io.reactivex.rxjava3.functions.Consumer

object MinutelyErrorLogger : Consumer<Throwable> {
    /**
     * The throwable is dropped. A fixed error pair goes to hourlyHolder.
     */
    override fun accept(e: Throwable) {
        LogHelper.postPair("error", null, WeatherApi.hourlyHolder)
    }
}
