/*
 * Pairs a page id with the activity provider it belongs to.
 */
package app.chat.history

import app.base.ui.ActivityProvider

class PageRef(
    @JvmField val pageId: String, @JvmField val source: ActivityProvider
)
