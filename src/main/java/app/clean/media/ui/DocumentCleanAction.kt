/*
 * When invoked, logs a purchase event whose type string is chosen by the fragment model's page
 * index (2, 4 or any other value), then sets the model's pageNumber to 512.
 */
package app.clean.media.ui

import app.events.AnalyticsTracker
import app.embed.codec.text.cipher.StringDecoder
import o0Ooo0O0.oo0oOoo0.o0Ooo00

internal class DocumentCleanAction(private val fragment: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val pageIndex = fragment.mModel.pageIndex
        val eventType = StringDecoder.decode(byteArrayOf(), 58)
        val type = if (pageIndex == 2) {
            o0Ooo00.oo00ooO0(byteArrayOf(), 61)
        } else if (pageIndex == 4) {
            StringDecoder.decode(byteArrayOf(), 164)
        } else {
            o0Ooo00.oo00ooO0(byteArrayOf(), 150)
        }
        AnalyticsTracker.logPurchase(eventType, type)
        fragment.mModel.pageNumber.setValue(512)
    }
}
