package app.city.location

import app.option.Option
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Marks the hourly weather as loading when a stored hourly answer is read.
object HourlyLoadingReporter : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        WeatherApi.hourlyHolder.postValue(Option.None())
    }
}
