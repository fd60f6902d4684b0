package app.chat.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.ui.BaseBindingFragment
import app.base.ui.FragmentActivityProvider
import app.config4.SdkSettings
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference
import net.sandroidsh.rxctseasy.zq.R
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

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.nf__layout_tab_news_feed_list, group, false)

    /** Loads the channels; TabListConsumer makes their tabs and TabSetupTask the pager. */
    override fun onFirstVisible() {
        loadDisposable = dataSource?.fetchAll()?.subscribeOn(AppSchedulers.io)?.observeOn(AndroidSchedulers.mainThread())
            ?.doFinally(ClearTask(this))?.subscribe(TabListConsumer<Any>(this), ErrorConsumer2<Any>(this))
    }

    override fun onDestroyView() {
        loadDisposable?.dispose()
        loadDisposable = null
        super.onDestroyView()
    }

    /** The pager's adapter: a feed page for each tab. */
    fun createAdapter() = TabPagerAdapter(
        childFragmentManager, lifecycle, tabs, FragmentActivityProvider(requireActivity()), schedulers as SdkSettings, tabBarEnabled
    )

    /** The tab load has ended, with the error when it failed. */
    fun onResult(failed: Boolean, error: Throwable?) {
        if (failed) presenter.onError(error?.message.orEmpty()) else presenter.onComplete()
    }
}
