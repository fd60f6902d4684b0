/*
 * Describes a tab by its page id, its activity provider and its title.
 */
package app.chat.history

import app.base.ui.ActivityProvider

class TabSpec(
    @JvmField val pageId: String, @JvmField val source: ActivityProvider, @JvmField val title: String
)
