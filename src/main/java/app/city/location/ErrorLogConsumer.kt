/*
 * On any Throwable, posts a generic failure to the shared weather holder and ignores the
 * throwable's details.
 */
package app.city.location

import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        WeatherApi.weatherStoreHolder.postValue(Option.Failure("error", null))
    }
}
