package app.news.tabs

import app.db.dao.AppInfo
import app.db.dao.Command
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.registry.BasePage
import java.util.concurrent.atomic.AtomicReference

/**
 * The installer-files scene: [StaleAppFilter] lists the apk files on storage into [tabs] and writes their count into
 * the model; its one step, [AdPlayHelper], deletes them and writes the space it freed.
 */
class FragmentTabs : BasePage() {
    val tabs = AtomicReference<List<AppInfo>?>(null)

    fun getTabs(): List<AppInfo>? = tabs.get()

    fun getAppList(): List<AppInfo>? = tabs.get()

    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")

    override suspend fun checkEligibility(params: Any?): Boolean = StaleAppFilter(this).invoke(params) && isEligible(params)

    override fun isEligible(params: Any?): Boolean = !getAppList().isNullOrEmpty()

    override fun getListener() = TaskGroup("", "", listOf(Command("") { AdPlayHelper(this).invoke(); true }))
}
