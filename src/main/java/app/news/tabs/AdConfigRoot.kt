package app.news.tabs

import app.db.dao.DownloadTask
import app.registry.BasePage

/** A scene whose title and text [RandomTextUpdateLambda] sets, with a random count in the text. */
class AdConfigRoot : BasePage() {
    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")

    fun panel(): DownloadTask = getModel()

    override suspend fun checkEligibility(params: Any?): Boolean {
        RandomTextUpdateLambda(this).invoke()
        return true
    }
}
