package app.scenes.model

import androidx.fragment.app.Fragment
import app.db.dao.AppInfo
import app.db.dao.DownloadTask
import app.lifecycle.guard.ApkScanner
import app.model.PairConsumer
import app.registry.BasePage
import app.ui.scenes.fragment.ScenesFragment

/** The popup's scene pages that `ScenesFragment` tells apart. */
object SceneInfo {

    /**
     * The apps scene: the installer files found on storage ([ApkScanner]), shown as icons on [ScenesFragment]; its
     * model's texts are the app's hidden ones, left empty.
     */
    class FragmentTabs : BasePage() {
        var apps: List<AppInfo>? = null

        override fun createFragment(listener: PairConsumer<Fragment, Boolean>): Fragment =
            ScenesFragment().also { it.pendingCallback = listener }

        override fun createModel(): DownloadTask {
            return DownloadTask(0, "", "", "", "", "", "", "", "")
        }

        override suspend fun checkEligibility(params: Any?): Boolean {
            apps = ApkScanner.scanApks()
            return isEligible(params)
        }

        override fun isEligible(params: Any?): Boolean = !apps.isNullOrEmpty()
    }
}
