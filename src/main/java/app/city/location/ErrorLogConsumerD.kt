/*
 * Ignores the thrown error and posts a Failure carrying "error" to the weather store holder.
 */
package app.city.location

import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogConsumerD : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        WeatherApi.instance.weatherStoreHolder.postValue(Option.Failure("error", null))
    }
}
