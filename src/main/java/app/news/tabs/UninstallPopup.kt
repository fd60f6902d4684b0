package app.news.tabs

import app.db.dao.DownloadTask
import app.registry.BasePage

/** The uninstall scene: [RandomTokenReporter] writes the day's uninstall count into its model's text. */
class UninstallPopup : BasePage() {
    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")

    override suspend fun checkEligibility(params: Any?): Boolean = RandomTokenReporter(this).invoke(params)
}
