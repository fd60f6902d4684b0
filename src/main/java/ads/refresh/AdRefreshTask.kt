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
}
