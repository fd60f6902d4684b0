/*
 * Logs the same page-dependent analytics category as the open-file action, then switches the model
 * back to page 2.
 */
package app.clean.media.ui

import app.events.AnalyticsTracker
import app.embed.codec.Base64Decrypt.decodeAndDecrypt
import lib.strings.StringDecoder.decodeString

class ResetSelectionAction(val owner: DocumentCleanFragment) : () -> Unit {
    override fun invoke() {
        val page = owner.mModel.pageIndex
        val productId = decodeAndDecrypt(byteArrayOf(), 219)
        val category = if (page != 2) {
            if (page != 4) {
                decodeString(byteArrayOf(), 150)
            } else {
                decodeAndDecrypt(byteArrayOf(), 164)
            }
        } else {
            decodeString(byteArrayOf(), 61)
        }
        AnalyticsTracker.logPurchase(productId, category)
        // Observers of pageNumber react to this change, so the analytics call above always runs
        // before the page switch.
        owner.mModel.pageNumber.setValue(2)
    }
}
