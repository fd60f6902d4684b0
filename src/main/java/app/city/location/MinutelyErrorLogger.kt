/*
 * Reacts to any Throwable by posting a Failure to the hourly holder.
 */
package app.city.location

import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

object MinutelyErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        WeatherApi.hourlyHolder.postValue(Option.Failure("error", null))
    }
}
