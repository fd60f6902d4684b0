/*
 * Reacts to any Throwable by posting a Failure to the fifteen-day holder.
 */
package app.city.location

import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

object RealtimeErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        WeatherApi.fifteenDaysHolder.postValue(Option.Failure("error", null))
    }
}
