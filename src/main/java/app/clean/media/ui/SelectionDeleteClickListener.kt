/*
 * Handles a delete click on the document clean page by logging an event keyed by the current page
 * and then showing a confirmation dialog. Confirming deletes each selected item through
 * DocumentCleanFragment.deleteItem and removes it from the model's repository section. It then
 * lowers that section's id by the item's sizeBytes, republishes the section and posts it on
 * MessageBus. Last, it drops the deleted items from the SelectionManager selection. Cancelling
 * only logs an analytics event.
 */
package app.clean.media.ui

import android.text.SpannableStringBuilder
import android.view.View
import app.log.util.LogHelper
import app.base.text.codec.core.StringCipher
import app.ui.key.ItemKey
import app.ui.selection.SelectionManager
import app.events.AnalyticsTracker
import app.model.MediaItem2
import app.debug.cache.EventDispatcher
import bus.core.event.MessageBus
import com.vellafen.module.widget.dialog.NormalDialogFragment
import app.embed.codec.Base64Decrypt

class SelectionDeleteClickListener(
    private val fragment: DocumentCleanFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val selected = SelectionManager.getInstance().selected
        // With nothing selected, no event is logged and no dialog appears.
        if (selected.isEmpty()) return

        // The key depends on pageIndex: 2 and 4 each have their own key, and any other value, such
        // as 3, takes the fallback.
        val typeKey = when (DocumentCleanFragment.getModel(fragment).pageIndex) {
            2 -> Base64Decrypt.decrypt(byteArrayOf(), 61)
            4 -> StringCipher.decode(byteArrayOf(), 164)
            else -> Base64Decrypt.decrypt(byteArrayOf(), 150)
        }
        val params = LogHelper.newDecodedObject(byteArrayOf(), 25, typeKey)
        params.put(StringCipher.decode(byteArrayOf(), 32), typeKey)
        LogHelper.putAndClear(byteArrayOf(), 44, EventDispatcher, params)
        val activity = fragment.requireActivity()

        val onPositive: () -> Unit = {
            val confirmTypeKey = when (DocumentCleanFragment.getModel(fragment).pageIndex) {
                2 -> Base64Decrypt.decrypt(byteArrayOf(), 61)
                4 -> StringCipher.decode(byteArrayOf(), 164)
                else -> Base64Decrypt.decrypt(byteArrayOf(), 150)
            }
            AnalyticsTracker.logPurchase(StringCipher.decode(byteArrayOf(), 184), confirmTypeKey)
            for (item in selected) {
                DocumentCleanFragment.deleteItem(fragment, item)
                val section = DocumentCleanFragment.getModel(fragment).repository
                // Only items found in the current section's list change it; for an item of
                // sizeBytes 100 in a section whose id is 500, the id becomes 400.
                if (section != null && section.items?.contains(item) == true) {
                    // Drop the deleted item from the current section and subtract its size
                    val items = DocumentCleanFragment.getModel(fragment).repository?.items as MutableList<MediaItem2>
                    items.remove(item)
                    val s = DocumentCleanFragment.getModel(fragment).repository
                    // The !! throws if the section's id is null.
                    s?.id = DocumentCleanFragment.getModel(fragment).repository?.id!! - item.sizeBytes
                    DocumentCleanFragment.getModel(fragment).items.setValue(DocumentCleanFragment.getModel(fragment).repository)
                }
                // Posted once per selected item, even one not in the section; a null repository
                // makes the !! throw.
                MessageBus.create().setValue(ItemKey(4, DocumentCleanFragment.getModel(fragment).repository!!))
            }
            // Deleted items leave the selection
            val selectionManager = SelectionManager.getInstance()
            selectionManager.selected.removeAll(selected)
            selectionManager.liveItems.setValue(selectionManager.selected)
        }

        val onNegative: () -> Unit = {
            val cancelTypeKey = when (DocumentCleanFragment.getModel(fragment).pageIndex) {
                2 -> Base64Decrypt.decrypt(byteArrayOf(), 61)
                4 -> StringCipher.decode(byteArrayOf(), 164)
                else -> Base64Decrypt.decrypt(byteArrayOf(), 150)
            }
            AnalyticsTracker.logPurchase(Base64Decrypt.decrypt(byteArrayOf(), 47), cancelTypeKey)
        }

        val message = SpannableStringBuilder().apply {
            append(Base64Decrypt.decrypt(byteArrayOf(), 71))
        }
        val dialog = NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                Base64Decrypt.decrypt(byteArrayOf(), 251), message,
                StringCipher.decode(byteArrayOf(), 183), StringCipher.decode(byteArrayOf(), 254),
                onPositive, onNegative
            )
        )
        dialog.show(activity.supportFragmentManager, Base64Decrypt.decrypt(byteArrayOf(), 58))
    }
}
