package app.scenes.model

import androidx.fragment.app.Fragment
import app.db.dao.AppInfo
import app.db.dao.Command
import app.db.dao.DownloadTask
import app.db.dao.TaskGroup
import app.model.PairConsumer
import app.news.tabs.AdPlayHelper
import app.news.tabs.StaleAppFilter
import app.registry.BasePage
import app.ui.scenes.fragment.ScenesFragment
import java.util.concurrent.atomic.AtomicReference

/** The popup's scene pages that `ScenesFragment` tells apart. */
object SceneInfo {

    /**
     * The apps scene (the installer-files scene; the handler registry names it app.news.tabs.FragmentTabs):
     * [StaleAppFilter] lists the apk files on storage into [tabs] and writes their count into the model, [ScenesFragment]
     * shows them as icons, and its one step, [AdPlayHelper], deletes them and writes the space it freed. Its model's
     * texts are the app's hidden ones, left empty.
     */
    class FragmentTabs : BasePage() {
        val tabs = AtomicReference<List<AppInfo>?>(null)

        val apps: List<AppInfo>? get() = tabs.get()

        fun getTabs(): List<AppInfo>? = tabs.get()

        fun getAppList(): List<AppInfo>? = tabs.get()

        override fun createFragment(listener: PairConsumer<Fragment, Boolean>): Fragment =
            ScenesFragment().also { it.pendingCallback = listener }

        override fun createModel(): DownloadTask {
            return DownloadTask(0, "", "", "", "", "", "", "", "")
        }

        override suspend fun checkEligibility(params: Any?): Boolean = StaleAppFilter(this).invoke(params) && isEligible(params)

        override fun isEligible(params: Any?): Boolean = !apps.isNullOrEmpty()

        override fun getListener() = TaskGroup("", "", listOf(Command("") { AdPlayHelper(this).invoke(); true }))
    }
}
