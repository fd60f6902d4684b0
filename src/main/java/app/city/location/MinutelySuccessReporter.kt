package app.city.location

import app.option.Option
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Marks the fifteen-day data as loading once the request is subscribed.
object MinutelySuccessReporter : Consumer<Disposable> {
    /**
     * Only the loading state is posted. The disposable passed in is ignored.
     */
    override fun accept(disposable: Disposable) {
        WeatherApi.fifteenDaysHolder.postValue(Option.None())
    }
}
