package app.guide.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.embed.codec.Base64Decrypt

/**
 * Supplies GuideViewModel instances to a ViewModelProvider.
 */
class GuideViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts GuideViewModel or any supertype of it. Every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(GuideViewModel::class.java)) {
            return GuideViewModel() as T
        }
        throw IllegalArgumentException(Base64Decrypt.decodeAndDecrypt("".toByteArray(), 66))
    }
}
