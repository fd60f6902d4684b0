package app.emptyscreen.ui

import com.tz.gg.zz.lock.empty.NewsState
import TextUtil.observable.ObservableValue

/**
 * Singleton that keeps the latest [NewsState].
 */
internal object NewsStateCache {
    /**
     * Cache to hold a reference to newsState data
     */
    @JvmField
    var stateCache = ObservableValue<NewsState>()

    /**
     * Stores the state unless a non-empty state is already cached
     */
    fun saveState(state: NewsState) {

        val cached = stateCache.getValue()
        if (cached == null || cached == NewsState.EMPTY) {
            stateCache.setValue(state)
        }
    }

}
