/*
 * Mirrors a selection list into GalleryFragment: it replaces selectedItems, counts the fragment's
 * items that are selected for the current path, shows that count, reconciles the select-all icon
 * and flag, then redraws the grid.
 */
package app.gallery.preview2

import app.log.util.LogHelper
import app.data.entity.Record
import app.gallery.ui.res.ResourceProvider
import androidx.lifecycle.Observer
import support.strings.ByteStringDecoder
import net.sandroidsh.rxctseasy.zq.R

class SelectionObserver<T>(val fragment: GalleryFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // The unchecked cast throws ClassCastException if the emitted value is not a List.
        val items = data as List<Record>
        fragment.selectedItems.clear()
        fragment.selectedItems.addAll(items)

        // count the fragment's items that are selected and belong to the current path
        var count = 0
        for (item in fragment.items) {
            if (items.contains(item) && item.summary == fragment.path && item.summary == fragment.path)
                count++
        }
        val countView = fragment.binding.tvCount
        countView.text = LogHelper.newBuilderChecked(byteArrayOf(), 214, countView)
            .append(ByteStringDecoder.decode(byteArrayOf(), 73)).append(count)
            .append('\u5f20').toString()
        // With five items all counted and selectAll false, the icon turns selected; an empty list
        // never becomes selected even though zero equals zero, and any mismatch while selected
        // clears it.
        if (count == fragment.items.size && !fragment.selectAll && fragment.items.isNotEmpty()) {
            fragment.binding.ivSelectAll
                .background = ResourceProvider.getResources().getDrawable(
                R.drawable.cleanupx_checkbox_selected, null
            )
            fragment.selectAll = true
        } else if (count != fragment.items.size && fragment.selectAll) {
            fragment.binding.ivSelectAll
                .background = ResourceProvider.getResources().getDrawable(
                R.drawable.cleanupx_checkbox_white_unselectd, null
            )
            fragment.selectAll = false
        }
        // Redraws every cell, since any record's selected state may have changed.
        fragment.adapter.notifyDataSetChanged()
    }
}
