/*
 * Creates NewsMultiViewModel instances for ViewModelProvider, each with its own new
 * NewsCacheBootstrap.
 */
package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.news.cache2.NewsCacheBootstrap

/**
 * 多 Tab VM 工厂
 */
class NewsMultiViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for NewsMultiViewModel or any supertype pass; any unrelated class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(NewsMultiViewModel::class.java)) {
            throw IllegalArgumentException(o0Ooo0O0.oo0oOoo0.o0Ooo00.oo00ooO0(byteArrayOf(), 0x33))
        }
        @Suppress("UNCHECKED_CAST")
        return NewsMultiViewModel(NewsCacheBootstrap()) as T
    }
}
