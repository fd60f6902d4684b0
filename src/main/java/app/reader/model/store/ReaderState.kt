/*
 * ViewModel holding reader screen state: visited pages, per-page adapters, an amount, the title,
 * the current selection, the editing flag and the last query, mostly exposed as LiveData.
 */
package app.reader.model.store

import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.model.media.FileEntry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import java.math.BigDecimal

class ReaderState : ViewModel() {
    val pageVisited = mutableMapOf<Int, Boolean>()
    var pageViews = mutableMapOf<Int, AppManagerAdapter>()
    var pageVisitedState = MutableLiveData<MutableMap<Int, Boolean>>(mutableMapOf())
    var amount = MutableLiveData(BigDecimal(0L))

    fun setPageVisited(page: Int, visited: Boolean) {
        pageVisited[page] = visited
        // Publishes the same map instance every time, so observers receive the mutated map itself.
        // setValue must be called on the main thread.
        pageVisitedState.setValue(pageVisited)
    }

    var currentTitle = MutableLiveData("")
    val selectedKeys = mutableMapOf<String, Boolean>()
    var selectedItems = MutableLiveData<MutableSet<FileEntry>>(mutableSetOf())
    var editing = MutableLiveData(false)
    var lastQuery = MutableLiveData("")
}
