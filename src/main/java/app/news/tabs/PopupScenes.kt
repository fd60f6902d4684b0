package app.news.tabs

import app.db.dao.DownloadTask
import app.registry.BasePage

// The popup scenes that app.registry.HandlerRegistry registers and that no other file describes: each has its model
// only, and BasePage's defaults (never eligible).

class ConfigHandler : BasePage() {
    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")
}

class NewsTabProvider : BasePage() {
    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")
}

class NewsTabProvider2 : BasePage() {
    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")
}

class BatteryPopupScene : BasePage() {
    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")
}

class EventHandler : BasePage() {
    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")
}

class ShareMenuModel : BasePage() {
    override fun createModel() = DownloadTask(0, "", "", "", "", "", "", "", "")
}
