package app.clean.media.ui

import app.events.AnalyticsTracker
import app.embed.codec.text.decode.ByteArrayHelper

/**
 * Logs a purchase event tagged by pageIndex, then sets pageNumber to 16. It differs from
 * StatusFlagOneAction only in the event argument and the stored value.
 */
class StatusFlagSixteenAction(private val holder: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val categoryTag = when (DocumentCleanFragment.getModel(holder).pageIndex) {
            2 -> o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 61)
            4 -> ByteArrayHelper.decode(byteArrayOf(), 164)
            else -> o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 150)
        }
        AnalyticsTracker.logPurchase(ByteArrayHelper.decode(byteArrayOf(), 58), categoryTag)
        DocumentCleanFragment.getModel(holder).pageNumber.setValue(16)
    }
}
