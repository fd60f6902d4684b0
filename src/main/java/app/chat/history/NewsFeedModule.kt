package app.chat.history

import app.base.ui.ActivityProvider
import app.chat.stats.StatsHelper
import javax.inject.Provider
import presenter.FeedPresenter

/** What the news feed page is built from: its tag and the page that hosts it. */
class NewsFeedModule(val tag: String, val activityProvider: ActivityProvider) {
    fun source(): FeedClient.ApiService = NewsLoader.api()
}

class PresenterModule {
    fun presenter(tracker: StatsHelper.Tracker) = FeedPresenter(tracker)
}

class NewsFeedModuleSourceFactory(private val module: NewsFeedModule) : Provider<FeedClient.ApiService> {
    override fun get() = module.source()
}

class NewsFeedModuleActivityProviderFactory(private val module: NewsFeedModule) : Provider<ActivityProvider> {
    override fun get() = module.activityProvider
}

class RepositoryFactory(private val source: Provider<FeedClient.ApiService>) : Provider<NewsLoader.Repository> {
    override fun get() = NewsLoader.Repository(source.get())
}

class PresenterDependencyFactory : Provider<StatsHelper.Tracker> {
    override fun get() = StatsHelper.tracker()

    object InstanceHolder {
        @JvmField
        val INSTANCE = PresenterDependencyFactory()
    }
}

class PresenterFactory(
    private val module: PresenterModule,
    private val tracker: Provider<StatsHelper.Tracker>
) : Provider<FeedPresenter> {
    override fun get() = module.presenter(tracker.get())
}

class ViewModelFactoryProvider(
    private val repository: Provider<NewsLoader.Repository>,
    private val presenter: Provider<FeedPresenter>,
    private val activityProvider: Provider<ActivityProvider>
) : Provider<NewsFeedFragment.NewsFeedViewModelFactory> {
    override fun get() = NewsFeedFragment.NewsFeedViewModelFactory(repository.get(), presenter.get(), activityProvider.get())
}
