/*
 * Each observed value is cast to Int, which fails for non-Int values, and is applied as a filter
 * only when DocumentSortFragment's documentIds contains it.
 */
package app.clean.media.ui

import androidx.lifecycle.Observer
import app.clean.media.ui.DocumentSortFragment.Companion.applyFilter

class SelectionObserver<T>(
    val viewModel: DocumentSortFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val id = value as Int
        if (id in viewModel.documentIds) {
            viewModel.applyFilter(id)
        }
    }
}
