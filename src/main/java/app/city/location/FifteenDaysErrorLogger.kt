package app.city.location

import app.option.Option
import io.reactivex.rxjava3.functions.Consumer

/** A failed 15-day fetch leaves the 15-day holder in the failed state. */
object FifteenDaysErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        WeatherApi.fifteenDaysHolder.postValue(Option.Failure("error", null))
    }
}
