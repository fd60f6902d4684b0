/*
 * Handles a click on ImgCleanFragment's confirm control. When SelectionManager has a selection, it
 * records an analytics event tagged by the fragment's page index. It then asks the fragment's
 * image adapter to show a dialog over the selected items. Confirming starts a LoadImagesTask that
 * is kept in the fragment's refreshTask, and cancelling only records another event.
 */
package app.clean.media.ui

import android.view.View
import app.embed.codec.Base64Decrypt
import app.events.AnalyticsTracker
import app.ui.selection.SelectionManager
import common.text.ByteStringDecoder

class ConfirmClickListener(
    val fragment: ImgCleanFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Nothing to confirm without a selection
        val selectedItems = SelectionManager.getInstance().selected
        val alreadySelectedCount = selectedItems.size
        if (alreadySelectedCount == 0) return

        // The tag comes from pageIndex: indexes 2 and 4 each get their own label, and every other
        // index shares one. The same three-way choice is repeated in both dialog callbacks.
        AnalyticsTracker.logError(ByteStringDecoder.decode(byteArrayOf(), 219), when(ImgCleanFragment.modelOf(fragment).pageIndex) {
            2 -> ByteStringDecoder.decode(byteArrayOf(), 61)
            4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
            else -> ByteStringDecoder.decode(byteArrayOf(), 150)
        })

        val adapter = fragment.imgAdapter
        // With no adapter, the click ends after the first event and no dialog is shown.
        if (adapter != null) {
            adapter.showTabDialog(fragment.requireActivity(), selectedItems, {
                // ConfirmListener
                AnalyticsTracker.logError(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 232), when(ImgCleanFragment.modelOf(fragment).pageIndex) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 61)
                    4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
                    else -> ByteStringDecoder.decode(byteArrayOf(), 150)
                })
                fragment.showLoading(ByteStringDecoder.decode(byteArrayOf(), 26))
                // Touches outside are turned off before the task starts.
                fragment.setCanceledOnTouchOutside(false)
                val task = LoadImagesTask(fragment)
                // The fragment gets its reference to the task before run() is called.
                fragment.refreshTask = task
                task.run()
            }, {
                // CancelListener
                AnalyticsTracker.logError(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 35), when(ImgCleanFragment.modelOf(fragment).pageIndex) {
                    2 -> ByteStringDecoder.decode(byteArrayOf(), 61)
                    4 -> Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 164)
                    else -> ByteStringDecoder.decode(byteArrayOf(), 150)
                })
            }, Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 102))
        }
    }
}
