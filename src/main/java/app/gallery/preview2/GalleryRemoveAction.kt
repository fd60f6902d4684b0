/*
 * Removes one item from the gallery activity's item list and pushes the shorter list into both the
 * thumbnail and pager adapters. It then adds the item to the activity's records and rebuilds the
 * summary text from them, showing the total in its own highlight colour. It ends by asking the
 * activity to update its state. All of this runs inside withContext(Dispatchers.Main), so execute
 * can be called from any coroutine.
 */
package app.gallery.preview2

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.debug.cache.EventDispatcher
import app.embed.codec.Base64Decrypt
import app.gallery.viewer.GalleryActivity
import app.log.util.LogHelper
import app.media.model.TrackRecord
import app.text.TextUtil
import app.util.files.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryRemoveAction(
    private val activity: GalleryActivity,
    private val item: TrackRecord
) {
    suspend fun execute() {
        // Adapters and views must be touched on the UI thread, and execute suspends until this
        // whole block has finished.
        withContext(Dispatchers.Main) {
            activity.items.remove(item)
            activity.refreshLayout()
            // Both adapters get activity.items before either is notified, so the pager and
            // thumbnail strip redraw from the same updated list.
            activity.thumbnailAdapter.items = activity.items
            activity.pagerAdapter.items = activity.items
            activity.pagerAdapter.notifyDataSetChanged()
            activity.thumbnailAdapter.notifyDataSetChanged()
            EventDispatcher.onNotice(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 199))
            activity.records.add(item)
            if (activity.records.isEmpty()) {
                activity.binding.summaryView.setText(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 134))
            } else {
                var totalSize = 0L
                for (record in activity.records) {
                    // The Long total holds each record's addedTime; for example, values 1000 and
                    // 2500 give 3500, which is then split into a formatted value and a unit.
                    totalSize += record.addedTime
                }

                val fileUtils = FileUtils
                val displaySize = fileUtils.formatSizeValue(totalSize)
                val sizeUnit = fileUtils.getSizeUnit(totalSize)
                val summary = SpannableStringBuilder()
                summary.append(TextUtil.decodeNormalText(byteArrayOf(), 121))
                val sizeText = LogHelper.concat(displaySize, sizeUnit)
                val highlightColor = Color.parseColor(Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 73))
                // The size part is appended in its own highlight colour
                val coloredSize = SpannableStringBuilder()
                coloredSize.append(sizeText)
                // The span runs from 0 to the full length, so only the size text is coloured and
                // the leading label keeps the default colour.
                coloredSize.setSpan(ForegroundColorSpan(highlightColor), 0, coloredSize.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                summary.append(coloredSize)
                activity.binding.summaryView.setText(summary)
            }
            activity.updateState()
        }
    }
}
