/*
 * Exposes a gallery repository's LiveData streams to the UI and forwards load requests to it. Both
 * public fields are the repository's own LiveData objects, so observers see whatever the
 * repository posts. getBuckets and getMediaData only start a coroutine and return at once, and the
 * results arrive through those fields.
 */
package app.gallery.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.media.model.HeaderEntry
import app.media.model.TrackRecord
import ui.fragment.base.ObservableViewModel
import app.text.codec.core.util.TextUtil
import kotlinx.coroutines.launch

/**
 ***************************************************************************
 * This class holds the information about the gallery
 ***************************************************************************
 */
class GalleryViewModel(val repository: GalleryRepository) : ObservableViewModel() {

    companion object {
        private val TAG: String = TextUtil.decodeAndDecrypt(byteArrayOf(), 202)
        const val DEFAULT_INDEX = 0
    }

    /**
     * Same LiveData object as repository.mediaData, not a snapshot of its value.
     */
    val buckets: MutableLiveData<List<TrackRecord>> = repository.mediaData

    val mediaItems: MutableLiveData<List<HeaderEntry>> = repository.buckets

    fun getMediaData(context: Context, bucketId: String, mediaType: Int, limit: Int, sortOrder: String) {
        // Launched in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            repository.getMediaData(context, bucketId, mediaType, limit, sortOrder)
        }
    }

    fun getBuckets(context: Context) {
        viewModelScope.launch {
            repository.getBuckets(context)
        }
    }

    class Factory(val viewModelSource: GalleryRepository) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked, so a GalleryViewModel is returned for any requested class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return GalleryViewModel(viewModelSource) as T
        }
    }
}
