package app.chat.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.base.ui.ActivityProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import news.NewsCallback

/** The news feed's list: the items of the pages loaded so far (from its feed source), and the state of the last load. */
class NewsFeedViewModel(
    private val repository: NetworkModule.ItemApi,
    val presenter: NewsCallback,
    val activityProvider: ActivityProvider
) : ViewModel() {

    val items = MutableLiveData<List<NewsItem>>()
    val loadState = MutableLiveData<Int>()
    private var page = 0
    private var request: Disposable? = null

    /** Loads the first page again (refresh) or the next one; a load already running is let finish. */
    fun load(refresh: Boolean) {
        if (request != null) return
        val next = if (refresh) 0 else page + 1
        loadState.value = LOADING
        request = repository.fetchItems(next, NewsLoader.pageSize())
            .map { page -> page.orEmpty().map { ItemViewModel(it.title, it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { request = null }
            .subscribe({ list ->
                page = next
                if (refresh || list.isNotEmpty()) items.value = if (refresh) list else items.value.orEmpty() + list
                loadState.value = if (list.isEmpty()) END else DONE
            }, { loadState.value = ERROR })
    }

    fun setRefreshing(refreshing: Boolean) {
        if (refreshing) load(true)
    }

    /** Back on the page with nothing shown: tries again. */
    fun onResume() {
        if (items.value.isNullOrEmpty() && loadState.value == ERROR) load(true)
    }

    override fun onCleared() {
        request?.dispose()
    }

    companion object {
        const val LOADING = 0
        const val DONE = 1
        const val END = 2
        const val ERROR = 3
    }
}
