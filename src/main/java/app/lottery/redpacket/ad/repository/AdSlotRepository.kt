package app.lottery.redpacket.ad.repository

import app.ad.slot.cache.AdSlotRegistry

/** The ad slots as the reward dialogs use them. */
object AdSlotRepository {

    /** Publishes the current ad slots again, so the views showing them load anew. */
    fun refreshCurrentPageAdSlot() {
        val registry = AdSlotRegistry.getInstance()
        registry.currentSlot.get()?.let { registry.currentSlot.update(it) }
    }
}
