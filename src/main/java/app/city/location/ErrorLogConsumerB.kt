/*
 * Ignores the thrown error and posts a Failure carrying "error" to the fifteen-day holder.
 */
package app.city.location

import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogConsumerB : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        WeatherApi.instance.fifteenDaysHolder.postValue(Option.Failure("error", null))
    }
}
