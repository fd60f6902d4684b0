package app.reader.model.store

import app.cleanup.appmanager.adapter.AppManagerAdapter
import app.model.media.FileEntry
import androidx.lifecycle.ViewModel as oO000OoO
import androidx.lifecycle.MutableLiveData as oOOOO0OO
import java.math.BigDecimal

class ReaderState : oO000OoO() {
    val pageVisited = mutableMapOf<Int, Boolean>()
    var pageViews = mutableMapOf<Int, AppManagerAdapter>()
    var pageVisitedState = oOOOO0OO<MutableMap<Int, Boolean>>(mutableMapOf())
    var amount = oOOOO0OO(BigDecimal(0L))

    fun setPageVisited(page: Int, visited: Boolean) {
        pageVisited[page] = visited
        pageVisitedState.setValue(pageVisited)
    }

    var currentTitle = oOOOO0OO("")
    val selectedKeys = mutableMapOf<String, Boolean>()
    var selectedItems = oOOOO0OO<MutableSet<FileEntry>>(mutableSetOf())
    var editing = oOOOO0OO(false)
    var lastQuery = oOOOO0OO("")
}
