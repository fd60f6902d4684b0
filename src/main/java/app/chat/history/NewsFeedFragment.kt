/*
 * Shows a scrolling news list backed by NewsFeedViewModel and wires its dependencies by hand in
 * onCreate. onCreate builds the presenter and the view-model factory once, and the lazy viewModel
 * reads that factory, so it can only be used after onCreate. onFirstVisible builds the adapter
 * with one binder per news layout plus a load-more row, attaches the refresh and scroll listeners,
 * observes items and load state, and starts the first load. Item clicks come back through bind,
 * which notifies the presenter and then hands the item to delegate or opens it through NewsRouter.
 * onDestroyView may queue a page fetch into NewsLoader's cache and then tells the presenter it is
 * being destroyed.
 */
package app.chat.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.adapter.BaseMultiTypeAdapter
import app.base.theme.ThemeColors
import app.base.ui.ActivityProvider
import app.base.ui.BaseBindingFragment
import app.base.ui.FragmentActivityProvider
import app.chat.config.AppSettings
import app.chat.history.databinding.NfIncNewsFeedListBinding
import app.chat.history.item.LargeImageNewsBinder
import app.chat.history.item.MultiImageNewsBinder
import app.chat.history.item.NewsClassLinker
import app.chat.history.item.NewsViewTypeResolver
import app.chat.history.item.SmallImageNewsBinder
import app.chat.history.item.TextNewsBinder
import app.chat.history.item.VideoNewsBinder
import app.chat.history.router.NewsRouter
import app.chat.stats.StatsHelper
import app.di.ModuleChecks
import app.loadmore.LoadMoreItem
import app.loadmore.binder.LoadMoreBinder
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.kotlin.subscribeBy
import news.NewsCallback

class NewsFeedFragment : BaseBindingFragment(), NewsItemHandler {

    /**
     * Set once in onCreate from presenterProvider; the isInitialized check there keeps the graph
     * from being rebuilt.
     */
    lateinit var presenter: NewsCallback

    /**
     * Optional click handler; when it is null or throws, bind opens the item through NewsRouter
     * instead.
     */
    @JvmField
    var delegate: NewsItemHandler? = null

    lateinit var viewModelFactory: NewsFeedViewModelFactory

    /**
     * Reads viewModelFactory on first access, so it must not be touched before onCreate has run;
     * one instance is kept per viewModelStore of this fragment.
     */
    val viewModel: NewsFeedViewModel by lazy {
        val factory = viewModelFactory
        ViewModelProvider(viewModelStore, factory).get(NewsFeedViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding =
        NfIncNewsFeedListBinding.inflate(inflater, group, false)

    override fun bind(item: NewsItem, view: View?) {
        // The presenter is told before routing, so the click is reported whether the delegate
        // succeeds, fails or is absent.
        presenter.onItemClick()
        val listener = delegate
        if (listener != null) {
            // Any Exception from the delegate is swallowed and control drops through to
            // NewsRouter.open.
            try {
                listener.bind(item, view)
                return
            } catch (e: Exception) {
                // fall back to opening the item directly
            }
        }
        NewsRouter.open(requireActivity(), item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::presenter.isInitialized) {
            // wire up the fragment's dependencies
            val activity = requireActivity()
            val activityProvider = FragmentActivityProvider(activity)
            val module = NewsFeedModule("", activityProvider)
            ModuleChecks.requireModule(module, NewsFeedModule::class.java)
            val presenterModule = PresenterModule()
            val sourceFactory = NewsFeedModuleSourceFactory(module)
            // DoubleCheck.provider memoizes, so the presenter fetched later from presenterProvider
            // is the same instance the view-model factory receives.
            val repositoryProvider = DoubleCheck.provider(RepositoryFactory(sourceFactory))
            val presenterProvider = DoubleCheck.provider(
                PresenterFactory(presenterModule, PresenterDependencyFactory.InstanceHolder.INSTANCE)
            )
            val activityProviderFactory = NewsFeedModuleActivityProviderFactory(module)
            // The factory is fetched at once, so viewModel can be created any time after this
            // method returns.
            viewModelFactory = DoubleCheck.provider(
                ViewModelFactoryProvider(repositoryProvider, presenterProvider, activityProviderFactory)
            ).get()
            presenter = presenterProvider.get()
            val tracker = StatsHelper.tracker()
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (76 xor bytes[0].toInt()).toByte()
            tracker.track(String(bytes, Charsets.UTF_8))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val loader = NewsLoader
        val cache = NewsLoader.cache
        // preload another page while fewer than five are cached
        if (synchronized(cache) { cache.size < 5 }) {
            val channel = AppSettings.channel()
            val userId = AppSettings.userId()
            val locale = AppSettings.locale()
            // The request is built on AppSchedulers.io; its items and errors are both discarded,
            // so this only feeds NewsLoader and never updates this screen.
            val request = loader.api()
                .fetchNews(channel.toString(), userId, loader.pageIndex(), loader.pageSize(), locale)
                .subscribeOn(AppSchedulers.io)
            request.subscribeBy(onError = { }, onNext = { })
        }
        // Runs whether or not a preload was started.
        presenter.onDestroy("")
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val tracker = StatsHelper.tracker()
        val bytes = byteArrayOf()
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (150 xor bytes[0].toInt()).toByte()
        tracker.track(String(bytes, Charsets.UTF_8))
        val adapter = BaseMultiTypeAdapter()
        val refreshLayout: SwipeRefreshLoadingStateLayout =
            (binding as NfIncNewsFeedListBinding).refreshLayout
        refreshLayout.setOnRefreshListener(RefreshListener(this))
        refreshLayout.setColorSchemeColors(ThemeColors.accent(refreshLayout.context))
        val clickListener = ItemClickListener(this)
        val loadMoreCallback = LoadMoreCallback(this)
        // Load-more rows get their own binder, which reports back through LoadMoreCallback.
        adapter.register(LoadMoreItem::class, LoadMoreBinder(this, loadMoreCallback))
        val viewTypeResolver = NewsViewTypeResolver()
        // One item class maps to five binders; NewsClassLinker uses NewsViewTypeResolver to pick
        // which binder draws each NewsItem.
        adapter.register(NewsItem::class)
            .to(
                TextNewsBinder(clickListener),
                SmallImageNewsBinder(clickListener),
                LargeImageNewsBinder(clickListener),
                MultiImageNewsBinder(clickListener),
                VideoNewsBinder(clickListener)
            )
            .withKotlinClassLinker(NewsClassLinker(viewTypeResolver))
        val recyclerView = (binding as NfIncNewsFeedListBinding).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // 0xFFF2F2F2 is an opaque ARGB light gray; the literal exceeds Int range, so it is a Long
        // and toInt keeps the same 32 bits, giving a negative Int.
        decoration.setDrawable(DividerDrawable(0xFFF2F2F2.toInt()))
        recyclerView.addItemDecoration(decoration)
        // Given both the list and the adapter so it can tell when the end of the list is reached
        // and trigger paging.
        recyclerView.addOnScrollListener(LoadMoreScrollListener(recyclerView, this, adapter))
        // Observers are tied to the fragment's lifecycle rather than its view's.
        viewModel.items.observe(this, ItemsObserver(this, adapter))
        viewModel.loadState.observe(this, LoadStateObserver(this))
        presenter.onStart("")
        // The spinner is shown before the first forced load; if either call throws, load(true) is
        // run again in the catch so a load is still requested.
        try {
            (binding as NfIncNewsFeedListBinding).refreshLayout.setRefreshing(true)
            viewModel.load(true)
        } catch (e: Exception) {
            viewModel.load(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards resume to the view model on every resume, not just the first.
        viewModel.onResume()
    }

    override fun initLayout() {}

    /**
     * Only fit for NewsFeedViewModel: create ignores modelClass and always returns that type
     * behind an unchecked cast.
     */
    class NewsFeedViewModelFactory(
        @JvmField val repository: NetworkModule.ItemApi,
        @JvmField val presenter: NewsCallback,
        @JvmField val activityProvider: ActivityProvider
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            NewsFeedViewModel(repository, presenter, activityProvider) as T
    }

    companion object
}
