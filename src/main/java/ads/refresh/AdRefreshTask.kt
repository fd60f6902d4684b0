package ads.refresh

import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job

/**
 * The hourly refresh of the highlight popup: the state its steps read and set (the last refresh and the interval
 * to the next, which grows an hour with each refresh; the refreshes that failed; the running load and timer).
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
}
