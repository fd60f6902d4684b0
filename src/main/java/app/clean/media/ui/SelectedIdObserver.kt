/*
 * Applies a sort mode on the fragment only when the observed Int id is among its fileIds; other
 * ids are ignored.
 */
package app.clean.media.ui

import androidx.lifecycle.Observer

class SelectedIdObserver(private val viewModel: CyleLorFragment) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val id = value as Int
        if (viewModel.fileIds.contains(id)) {
            CyleLorFragment.applySortMode(viewModel, id)
        }
    }
}
