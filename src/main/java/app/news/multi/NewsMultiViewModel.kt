/*
 * Holds state for the tab pager screen: the type, news id and presenter set by the fragment, and
 * the items LiveData it observes. loadTabConfig passes loadTab to launch, and onCleared releases
 * the cache manager for type 0.
 */
package app.news.multi

import androidx.lifecycle.MutableLiveData
import ooOoo.oooOo000.ooOo0oOO.base.ApiViewModel
import app.model.Result2
import app.log.fragment.LogConfig
import app.event.bridge.LifecycleListener
import app.event.bridge.NameValuePair
import app.news.manager.NewsCacheManager
import app.news.cache2.NewsCacheBootstrap

class NewsMultiViewModel(val repository: NewsCacheBootstrap) : ApiViewModel() {
    /**
     * Stays -1 until the fragment copies the format from its arguments, where a missing value
     * becomes 0.
     */
    var type: Int = -1
    var newsId: String = ""
    val items: MutableLiveData<Result2<MutableList<NameValuePair>?>?> =
        MutableLiveData<Result2<MutableList<NameValuePair>?>?>()
    var presenter: LifecycleListener? = null

    override fun onCleared() {
        LogConfig.Companion.get()
        // Type 0 hands null to the cache manager once this view model is cleared.
        if (type == 0) {
            NewsCacheManager.Companion.get().load(null)
        }
    }

    fun loadTabConfig() {
        launch {
            loadTab()
        }
    }
}
