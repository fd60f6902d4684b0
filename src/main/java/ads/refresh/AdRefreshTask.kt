package ads.refresh

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

/**
 * The hourly refresh of the highlight popup: the state its steps read and set (the last refresh and the interval
 * to the next, which grows an hour with each refresh; the refreshes that failed; the running load and timer).
 * [start] runs the timer: each minute's tick asks [ExpiryCheckFunction] whether the interval has passed, and
 * [HourlyRefreshConsumer] refreshes the popup when it has.
 */
class AdRefreshTask {
    var lastRefreshTime = 0L
    var refreshInterval = 0L
    var refreshCount = 0
    var failCount = 0
    var loadJob: Job? = null
    var disposable: Disposable? = null

    /** Told when a refresh finds no page to show: it counts as a failed refresh. */
    fun interface Callback {
        fun onError(message: String)
    }

    var callback = Callback { failCount++ }

    /** What the last refresh showed; a refresh prepares it from its parameters and shows it as of now. */
    var content: Any? = null

    fun prepareContent(params: Any?): Any? = params

    fun showContent(value: Any?) {
        content = value
        lastRefreshTime = System.currentTimeMillis()
    }

    fun start() {
        Observable.interval(1L, TimeUnit.MINUTES)
            .map(ExpiryCheckFunction<Long, Boolean>(this))
            .doOnSubscribe(ResultStoreConsumer<Disposable>(this))
            .subscribe(HourlyRefreshConsumer<Boolean>(this), IgnoreErrorConsumer)
    }
}
