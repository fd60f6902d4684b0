/*
 * Filters the owner's selected items against a search keyword whenever the keyword changes, and
 * passes the result to the owner's refreshAdapter. With no selection an empty set is shown. With
 * no keyword, the full copied set goes through filterPackages and is then shown. Otherwise only
 * the matching items are collected and shown.
 */
package app.appmanager.ui

import app.model.media.FileEntry
import java.util.Locale
import androidx.lifecycle.Observer
import support.text.StringDecoder

class SearchFilterObserver2(
    val owner: AppManagerFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val keyword = value as String?

        val mutData = owner.viewModel.selectedItems.value
        // Copies the selection into a new set. A null selection gives an empty set, and duplicate
        // entries collapse.
        val itemSet = mutableSetOf<FileEntry>().apply { mutData?.let { addAll(it) } }
        val listData = mutableSetOf<FileEntry>()

        val mutDataNullOrEmpty = (mutData?.takeIf { value -> value.isNotEmpty() } ?: null) === null
        val keywordNullOrEmpty = (keyword?.takeIf { value -> value.isNotEmpty() } ?: null) === null

        listData.apply {
            if (mutDataNullOrEmpty)
                    // Shows the still empty listData, so nothing is listed whatever the keyword
                    // is.
                    owner.refreshAdapter(this)
                else if (keywordNullOrEmpty) {
                    // Without a keyword the full list is filtered depending on flag 3
                    val showDisabled = owner.viewModel.pageVisitedState.value?.get(3)?.let { it == true } ?: false
                    // A null state, or a null or non-true entry for 3, counts as false.
                    if (showDisabled)
                        owner.filterPackages(itemSet, StringDecoder.decodeString(byteArrayOf(), 150))
                    else
                        owner.filterPackages(itemSet, StringDecoder.decodeString(byteArrayOf(), 92))
                    owner.refreshAdapter(itemSet)
                } else {
                    // Keeps the items whose title contains the keyword, ignoring case
                    mutData!!.forEach { data ->
                        (data.title to keyword).let { (t, k) ->
                            if ((t as String).lowercase(Locale.CHINA).contains((k as String).lowercase(Locale.CHINA)))
                                add(data)
                        }
                    }
                    owner.refreshAdapter(this)
                }
            }
    }
}
