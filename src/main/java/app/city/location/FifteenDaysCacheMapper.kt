package app.city.location

import app.option.Option
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/** Marks the 15-day holder as loading when a cached read starts. */
object FifteenDaysCacheMapper : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        WeatherApi.fifteenDaysHolder.postValue(Option.None())
    }
}
