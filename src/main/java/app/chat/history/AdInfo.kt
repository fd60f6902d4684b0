package app.chat.history

import app.base.ui.ActivityProvider

/** What the feed modules' news source is built from: its ad slot, the page that hosts it and its stats slot. */
class AdInfo(
    @JvmField val adSlotId: String, @JvmField val source: ActivityProvider, @JvmField val statsSlot: String
)
