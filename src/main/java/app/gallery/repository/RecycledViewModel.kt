/*
 * Gives the UI the recycled-record lists from a RecycledRepository and lets it add records. Both
 * lists are the repository's LiveData objects, so changes to stored records reach observers
 * without further calls. selectItems picks one list by a type key, and insert hands writes to the
 * repository on a background coroutine. The Factory builds each instance with its repository.
 */
package app.gallery.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.data.entity.Record
import ui.fragment.base.ObservableViewModel
import app.text.codec.core.util.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 ***************************************************************************
 * This class holds the information about the recycled items.
 ***************************************************************************
 */
class RecycledViewModel(val repository: RecycledRepository) : ObservableViewModel() {

    val defaultTypeItems: LiveData<List<Record>> = repository.defaultTypeItems
    val alternateTypeItems: LiveData<List<Record>> = repository.alternateTypeItems

    fun insert(record: Record) {
        // Uses the IO dispatcher to keep the DAO write off the main thread, and the write is
        // cancelled along with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(record)
        }
    }

    // Returns the alternate items when mediaType matches their key, otherwise the default items.
    fun selectItems(mediaType: String): LiveData<List<Record>> =
        when (mediaType) {
            // The key is decoded again on every call and compared to mediaType by string equality.
            TextUtil.decodeAndDecrypt(byteArrayOf(), 249) -> {
                alternateTypeItems
            }
            else -> {
                defaultTypeItems
            }
        }

    class Factory(val repository: RecycledRepository) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return RecycledViewModel(repository) as T
        }
    }
}
