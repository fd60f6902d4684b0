/*
 * Creates NewsSingleViewModel instances for ViewModelProvider, each with its own new
 * NewsCacheBootstrap.
 */
package app.news.list.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.cache2.NewsCacheBootstrap

/**
 * 单 Tab VM 工厂
 */
class NewsSingleViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for NewsSingleViewModel or any supertype pass; any unrelated class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(NewsSingleViewModel::class.java)) {
            throw IllegalArgumentException(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 0x85))
        }
        @Suppress("UNCHECKED_CAST")
        return NewsSingleViewModel(NewsCacheBootstrap()) as T
    }
}
