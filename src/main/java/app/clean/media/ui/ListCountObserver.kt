/*
 * Writes the observed list's size into the count label. When that size equals the presenter's item
 * count, it marks the select-all box and sets isEditing, and otherwise it clears both. The adapter
 * is redrawn either way.
 */
package app.clean.media.ui

import androidx.lifecycle.Observer
import app.clean.core.R
import app.model.MediaItem2 as MediaItem

class ListCountObserver<T : Any>(private val presenter: DocumentSortFragment) : Observer<Any?> {
    override fun onChanged(list: Any?) {
        val items = list as List<MediaItem>
        presenter.mBinding.countText.text = "${o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 4)}${items.size}个"
        // An empty observed list or a null presenter item list always takes the else branch.
        if (items.isNotEmpty() && items.size == presenter.items?.size) {
            presenter.mBinding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            presenter.isEditing = true
            presenter.adapter.notifyDataSetChanged()
        } else {
            presenter.mBinding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            presenter.isEditing = false
            presenter.adapter.notifyDataSetChanged()
        }
    }
}
