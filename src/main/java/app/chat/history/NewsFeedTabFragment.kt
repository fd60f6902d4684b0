package app.chat.history

import app.base.ui.BaseBindingFragment
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import news.NewsCallback

/**
 * The news feed with a tab per channel: the channels come from its data source; its presenter hears how the load
 * ends. Its binding, load and pages are the tab consumers' part (TabListConsumer, TabSetupTask).
 */
class NewsFeedTabFragment : BaseBindingFragment() {

    var dataSource: NetworkModule.ItemApi? = null
    var schedulers: Any? = null
    var useChildFragments = false
    var tabBarEnabled = false
    lateinit var presenter: NewsCallback
    var loadDisposable: Disposable? = null
    var tabs: List<Article> = emptyList()
    val pendingTabs = AtomicReference<List<Article>>()

    /** The tab load has ended, with the error when it failed. */
    fun onResult(failed: Boolean, error: Throwable?) {
        if (failed) presenter.onError(error?.message.orEmpty()) else presenter.onComplete()
    }
}
