/*
 * Filters the fragment's selected entries by the latest search text and submits the result to the
 * fragment. A null or empty selection always submits an empty set, and an empty query submits the
 * whole selection.
 */
package app.appmanager.ui

import app.model.media.FileEntry
import androidx.lifecycle.Observer
import java.util.Locale

class SearchFilterObserver<T>(
    private val owner: UseFrequencyFragment
) : Observer<String> {
    override fun onChanged(t: String?) {
        val search   = t
        val items    = owner.viewModel.selectedItems.value
        // LinkedHashSet keeps the selection's order and drops entries that are equal to one
        // already added.
        val filtered = LinkedHashSet<FileEntry>()
        when {
            items.isNullOrEmpty() -> owner.submitItems(filtered)
            search.isNullOrEmpty() -> owner.submitItems(items)
            else -> {
                items.forEach { item ->
                    if (item.title.lowercase(Locale.CHINA).contains(search.lowercase(Locale.CHINA))) {
                        filtered.add(item)
                    }
                }
                owner.submitItems(filtered)
            }
        }
    }
}
