/*
 * Deletes the file behind each of the owner's tabs and adds up the sizes of the ones removed. It
 * then clears the owner's tabs reference and stores a decoded etag and a styled message with the
 * formatted total in the owner's model.
 */
package app.news.tabs

import android.graphics.Color
import app.embed.codec.Base64Decrypt
import app.embed.text.append.DecodingAppender
import app.util.files.FileUtils
import app.core.ui.widget.text.span.SpanHelper

class AdPlayHelper(private val owner: FragmentTabs) {
    suspend operator fun invoke() {
        var reclaimed = 0L
        owner.getTabs()?.forEach {
            // Only a successful delete adds that tab's size, so files that fail to delete are left
            // out of the total.
            if (FileUtils.delete(it.source)) {
                reclaimed += it.size
            }
        }
        // The reference is cleared even when some deletes failed.
        owner.tabs.set(null)
        val sizeStr = FileUtils.formatSize(reclaimed)
        val builder = StringBuilder()
        DecodingAppender.appendString(byteArrayOf(), 25, builder, sizeStr)
        val msg = DecodingAppender.appendAndBuild(byteArrayOf(), 207, builder)
        owner.getModel().etag = Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 6)
        // The size text is passed on its own so SpanHelper can style it inside the message.
        owner.getModel().message = SpanHelper.create(msg, arrayOf(sizeStr), Color.parseColor(
            Base64Decrypt.decodeAndDecrypt(byteArrayOf(), 253)))
    }

}
