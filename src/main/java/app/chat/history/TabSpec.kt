package app.chat.history

import app.base.ui.ActivityProvider

class TabSpec(
    val pageId: String, val source: ActivityProvider, val title: String
)
