package app.chat.history

import app.base.ui.ActivityProvider

class PageRef(
    val pageId: String, val source: ActivityProvider
)
