/*
 * Updates the preview activity's page label to a position such as 3/10. When the current media
 * item reports a count, it also sets the size label to a formatted value plus unit.
 */
package app.gallery.preview2

import app.gallery.preview.PreviewActivity
import app.log.util.LogHelper
import app.util.files.FileUtils

class PreviewPageLabelUpdate(private val owner: PreviewActivity) {
    fun execute() {
        val list = owner.mediaList
        // A null or empty list leaves both labels untouched, so the list!! and the index lookup
        // below run only when items exist.
        val isEmpty = list == null || list.isEmpty()
        if (!isEmpty) {
            val pageLabel = owner.binding.pageLabel
            pageLabel.setText(
                LogHelper.newBuilderAfterDecodeText(byteArrayOf(), 53, pageLabel)
                    .append(owner.pageIndex + 1).append('/').append(list!!.size).toString()
            )
            val current = list[owner.pageIndex]
            val fileSize = current.count
            // When count is null, the size label keeps its previous text.
            if (fileSize != null) {
                val longSize = fileSize.toLong()
                val fileUtils = FileUtils
                val sizeValue = fileUtils.formatSizeValue(longSize)
                val sizeUnit = fileUtils.getSizeUnit(longSize)
                owner.binding.sizeLabel.setText(sizeValue + sizeUnit)
            }
        }
    }
}
