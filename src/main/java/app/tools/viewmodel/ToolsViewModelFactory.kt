/*
 * Builds ToolsViewModel with a new ToolRepository for ViewModelProvider and rejects every other
 * requested class.
 */
package app.tools.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.embed.codec.Base64Decrypt
import app.shortcut.tools.ToolRepository

/**
 * 工厂类
 */
class ToolsViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for ToolsViewModel itself or any supertype of it.
        if (modelClass.isAssignableFrom(ToolsViewModel::class.java)) {
            return ToolsViewModel(ToolRepository()) as T
        }
        throw IllegalArgumentException(Base64Decrypt.decrypt(byteArrayOf(), 207))
    }
}
