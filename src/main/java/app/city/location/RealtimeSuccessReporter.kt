package app.city.location

import app.option.Option
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

// Marks the realtime weather as loading once the request is subscribed.
object RealtimeSuccessReporter : Consumer<Disposable> {
    /**
     * The disposable is not kept, so this cannot cancel the request.
     */
    override fun accept(disposable: Disposable) {
        WeatherApi.realTimeHolder.postValue(Option.None())
    }
}
