/*
 * Ignores the thrown error and posts a Failure carrying "error" to the real-time weather holder.
 */
package app.city.location

import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogConsumerC : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        WeatherApi.instance.realTimeHolder.postValue(Option.Failure("error", null))
    }
}
