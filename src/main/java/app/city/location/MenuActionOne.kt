package app.city.location

import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

/** A failed hourly fetch leaves the hourly holder in the failed state. */
object MenuActionOne : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        WeatherApi.hourlyHolder.postValue(Option.Failure("error", null))
    }
}
